/*
 * Declares a module holding a subcomponent that injects members into SplashActivity. Its Builder
 * extends AndroidInjector.Builder, which takes the activity instance before building the injector.
 */
package com.example.zxxzg.loanfree.di;

import com.example.zxxzg.loanfree.index.SplashActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_ContributeSplashActivityInjector {
  private ActivityModule_ContributeSplashActivityInjector() {}

  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
