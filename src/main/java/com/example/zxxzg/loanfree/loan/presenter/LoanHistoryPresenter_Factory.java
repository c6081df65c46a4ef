/*
 * Creates LoanHistoryPresenter objects for Dagger. Both get and provide route to provideInstance,
 * which constructs the presenter with a DataSourceManager from the provider. It then sets the
 * presenter's dataSourceManager field through LoanHistoryPresenter_MembersInjector.
 * newLoanHistoryPresenter builds a presenter from a given manager and skips that field assignment.
 */
package com.example.zxxzg.loanfree.loan.presenter;

import com.example.zxxzg.loanfree.data.DataSourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoanHistoryPresenter_Factory implements Factory<LoanHistoryPresenter> {
  private final Provider<DataSourceManager> dataSourceManagerProvider;

  public LoanHistoryPresenter_Factory(Provider<DataSourceManager> dataSourceManagerProvider) {
    this.dataSourceManagerProvider = dataSourceManagerProvider;
  }

  @Override
  public LoanHistoryPresenter get() {
    return provide();
  }

  public LoanHistoryPresenter provide() {
    return provideInstance(dataSourceManagerProvider);
  }

  public static LoanHistoryPresenter provideInstance(Provider<DataSourceManager> dataSourceManagerProvider) {
    LoanHistoryPresenter instance = new LoanHistoryPresenter(dataSourceManagerProvider.get());
    // get() is called a second time here, so the field holds whatever this later call returns,
    // which need not be the constructor's argument.
    LoanHistoryPresenter_MembersInjector.injectDataSourceManager(instance, dataSourceManagerProvider.get());
    return instance;
  }

  public static LoanHistoryPresenter newLoanHistoryPresenter(DataSourceManager dataSourceManager) {
    return new LoanHistoryPresenter(dataSourceManager);
  }
}
