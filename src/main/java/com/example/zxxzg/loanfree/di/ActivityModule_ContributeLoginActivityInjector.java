/*
 * Declares a module holding a subcomponent that injects members into LoginActivity. Its Builder
 * extends AndroidInjector.Builder, which takes the activity instance before building that
 * injector.
 */
package com.example.zxxzg.loanfree.di;

import com.example.zxxzg.loanfree.login.LoginActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_ContributeLoginActivityInjector {
  private ActivityModule_ContributeLoginActivityInjector() {}

  @Subcomponent
  public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {}
  }
}
