/*
 * Declares a module holding a subcomponent that injects members into UserInfoCertifiedActivity,
 * despite the module's class name. Its Builder extends AndroidInjector.Builder, which takes the
 * activity instance before building that injector.
 */
package com.example.zxxzg.loanfree.di;

import com.example.zxxzg.loanfree.user.ui.UserInfoCertifiedActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_ContributeUserInfoCollectionsActivityInjector {
  private ActivityModule_ContributeUserInfoCollectionsActivityInjector() {}

  @Subcomponent
  public interface UserInfoCertifiedActivitySubcomponent extends AndroidInjector<UserInfoCertifiedActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserInfoCertifiedActivity> {}
  }
}
