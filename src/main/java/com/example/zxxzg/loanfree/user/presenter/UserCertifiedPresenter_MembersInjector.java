/*
 * Writes UserCertifiedPresenter's dataSourceManager field. injectMembers leaves the instance
 * untouched, so in this class the field is set by the static injectDataSourceManager, which
 * UserCertifiedPresenter_Factory calls.
 */
package com.example.zxxzg.loanfree.user.presenter;

import com.example.zxxzg.loanfree.data.DataSourceManager;

import dagger.MembersInjector;

public final class UserCertifiedPresenter_MembersInjector implements MembersInjector<UserCertifiedPresenter> {
  @Override
  public void injectMembers(UserCertifiedPresenter instance) {}

  public static void injectDataSourceManager(UserCertifiedPresenter instance,
      DataSourceManager subclassInstance) {
    instance.dataSourceManager = subclassInstance;
  }
}
