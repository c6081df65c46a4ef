/*
 * Dagger members injector for LoginActivity: injectMembers does nothing, and injectPresenter
 * writes the given presenter straight into mPresenter.
 */
package com.example.zxxzg.loanfree.login;

import dagger.MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  @Override
  public void injectMembers(LoginActivity instance) {}

  public static void injectPresenter(LoginActivity instance, LoginContract.BaseLoginPresenter subclassInstance) {
    instance.mPresenter = subclassInstance;
  }
}
