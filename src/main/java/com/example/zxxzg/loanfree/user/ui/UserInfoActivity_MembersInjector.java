/*
 * Writes UserInfoActivity's presenter field. injectMembers leaves the instance untouched, so in
 * this class the field is set by the static injectPresenter.
 */
package com.example.zxxzg.loanfree.user.ui;

import com.example.zxxzg.loanfree.user.UserContract;

import dagger.MembersInjector;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  @Override
  public void injectMembers(UserInfoActivity instance) {}

  public static void injectPresenter(UserInfoActivity instance, UserContract.BaseUserInfoPresenter subclassInstance) {
    instance.presenter = subclassInstance;
  }
}
