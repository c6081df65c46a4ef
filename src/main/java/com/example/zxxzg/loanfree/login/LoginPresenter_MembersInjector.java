/*
 * Members injector for LoginPresenter: injectMembers does nothing, while the static
 * injectDataSourceManager writes the given manager straight into the presenter's dataSourceManager
 * field.
 */
package com.example.zxxzg.loanfree.login;

import com.example.zxxzg.loanfree.data.DataSourceManager;

import dagger.MembersInjector;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  @Override
  public void injectMembers(LoginPresenter instance) {}

  public static void injectDataSourceManager(LoginPresenter instance,
      DataSourceManager subclassInstance) {
    instance.dataSourceManager = subclassInstance;
  }
}
