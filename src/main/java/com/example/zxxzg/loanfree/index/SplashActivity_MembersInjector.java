/*
 * Assigns a BaseSplashPresenter to SplashActivity's presenter field through injectPresenter.
 * injectMembers itself leaves the activity untouched.
 */
package com.example.zxxzg.loanfree.index;

import dagger.MembersInjector;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  @Override
  public void injectMembers(SplashActivity instance) {}

  public static void injectPresenter(SplashActivity instance, IndexContract.BaseSplashPresenter subclassInstance) {
    instance.presenter = subclassInstance;
  }
}
