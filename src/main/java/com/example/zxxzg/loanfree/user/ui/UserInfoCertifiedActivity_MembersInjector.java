/*
 * Writes UserInfoCertifiedActivity's presenter field. injectMembers leaves the instance untouched,
 * so in this class the field is set by the static injectPresenter.
 */
package com.example.zxxzg.loanfree.user.ui;

import com.example.zxxzg.loanfree.user.UserContract;

import dagger.MembersInjector;

public final class UserInfoCertifiedActivity_MembersInjector implements MembersInjector<UserInfoCertifiedActivity> {
  @Override
  public void injectMembers(UserInfoCertifiedActivity instance) {}

  public static void injectPresenter(UserInfoCertifiedActivity instance, UserContract.BaseUserCertifiedPresenter subclassInstance) {
    instance.presenter = subclassInstance;
  }
}
