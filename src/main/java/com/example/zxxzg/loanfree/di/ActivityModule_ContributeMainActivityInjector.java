/*
 * Declares a module holding a subcomponent that injects members into MainActivity. Its Builder
 * extends AndroidInjector.Builder, which takes the activity instance first.
 */
package com.example.zxxzg.loanfree.di;

import com.example.zxxzg.loanfree.index.MainActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_ContributeMainActivityInjector {
  private ActivityModule_ContributeMainActivityInjector() {}

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
