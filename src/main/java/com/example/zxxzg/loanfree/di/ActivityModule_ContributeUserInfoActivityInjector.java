/*
 * Declares a module holding a subcomponent that injects members into UserInfoActivity. Its Builder
 * extends AndroidInjector.Builder, which takes the activity instance before building that
 * injector.
 */
package com.example.zxxzg.loanfree.di;

import com.example.zxxzg.loanfree.user.ui.UserInfoActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_ContributeUserInfoActivityInjector {
  private ActivityModule_ContributeUserInfoActivityInjector() {}

  @Subcomponent
  public interface UserInfoActivitySubcomponent extends AndroidInjector<UserInfoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserInfoActivity> {}
  }
}
