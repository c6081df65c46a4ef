/*
 * Writes LoanConfirmPresenter's dataSourceManager field. Because injectMembers does nothing, the
 * field is set only when injectDataSourceManager is called directly, as the factory does after
 * construction.
 */
package com.example.zxxzg.loanfree.loan.presenter;

import com.example.zxxzg.loanfree.data.DataSourceManager;

import dagger.MembersInjector;

public final class LoanConfirmPresenter_MembersInjector implements MembersInjector<LoanConfirmPresenter> {
  @Override
  public void injectMembers(LoanConfirmPresenter instance) {}

  public static void injectDataSourceManager(LoanConfirmPresenter instance,
      DataSourceManager subclassInstance) {
    instance.dataSourceManager = subclassInstance;
  }
}
