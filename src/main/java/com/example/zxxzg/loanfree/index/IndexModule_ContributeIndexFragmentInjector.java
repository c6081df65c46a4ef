/*
 * Dagger module that holds a subcomponent whose builder produces an AndroidInjector for
 * IndexFragment. The private constructor keeps the module from being instantiated.
 */
package com.example.zxxzg.loanfree.index;

import com.example.zxxzg.loanfree.index.ui.IndexFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class IndexModule_ContributeIndexFragmentInjector {
  private IndexModule_ContributeIndexFragmentInjector() {}

  @Subcomponent
  public interface IndexFragmentSubcomponent extends AndroidInjector<IndexFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<IndexFragment> {}
  }
}
