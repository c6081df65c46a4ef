/*
 * Dagger module that holds a subcomponent whose builder produces an AndroidInjector for
 * PersonalFragment. The private constructor keeps the module from being instantiated.
 */
package com.example.zxxzg.loanfree.index;

import com.example.zxxzg.loanfree.index.ui.PersonalFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class IndexModule_ContributePersonalFragmentInjector {
  private IndexModule_ContributePersonalFragmentInjector() {}

  @Subcomponent
  public interface PersonalFragmentSubcomponent extends AndroidInjector<PersonalFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PersonalFragment> {}
  }
}
