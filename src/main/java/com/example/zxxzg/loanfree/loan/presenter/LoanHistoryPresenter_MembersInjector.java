/*
 * Writes LoanHistoryPresenter's dataSourceManager field. Because injectMembers does nothing, the
 * field is set only when injectDataSourceManager is called directly, as the factory does after
 * construction.
 */
package com.example.zxxzg.loanfree.loan.presenter;

import com.example.zxxzg.loanfree.data.DataSourceManager;

import dagger.MembersInjector;

public final class LoanHistoryPresenter_MembersInjector implements MembersInjector<LoanHistoryPresenter> {
  @Override
  public void injectMembers(LoanHistoryPresenter instance) {}

  public static void injectDataSourceManager(LoanHistoryPresenter instance,
      DataSourceManager subclassInstance) {
    instance.dataSourceManager = subclassInstance;
  }
}
