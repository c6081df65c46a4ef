/*
 * Writes UserInfoPresenter's dataSourceManager field. injectMembers leaves the instance untouched,
 * so in this class the field is set by the static injectDataSourceManager, which
 * UserInfoPresenter_Factory calls.
 */
package com.example.zxxzg.loanfree.user.presenter;

import com.example.zxxzg.loanfree.data.DataSourceManager;

import dagger.MembersInjector;

public final class UserInfoPresenter_MembersInjector implements MembersInjector<UserInfoPresenter> {
  @Override
  public void injectMembers(UserInfoPresenter instance) {}

  public static void injectDataSourceManager(UserInfoPresenter instance,
      DataSourceManager subclassInstance) {
    instance.dataSourceManager = subclassInstance;
  }
}
