/*
 * Creates LoanConfirmPresenter objects for Dagger. Both get and provide route to provideInstance,
 * which constructs the presenter with a DataSourceManager from the provider. It then sets the
 * presenter's dataSourceManager field through LoanConfirmPresenter_MembersInjector.
 * newLoanConfirmPresenter builds a presenter from a given manager and skips that field assignment.
 */
package com.example.zxxzg.loanfree.loan.presenter;

import com.example.zxxzg.loanfree.data.DataSourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoanConfirmPresenter_Factory implements Factory<LoanConfirmPresenter> {
  private final Provider<DataSourceManager> dataSourceManagerProvider;

  public LoanConfirmPresenter_Factory(Provider<DataSourceManager> dataSourceManagerProvider) {
    this.dataSourceManagerProvider = dataSourceManagerProvider;
  }

  @Override
  public LoanConfirmPresenter get() {
    return provide();
  }

  public LoanConfirmPresenter provide() {
    return provideInstance(dataSourceManagerProvider);
  }

  public static LoanConfirmPresenter provideInstance(Provider<DataSourceManager> dataSourceManagerProvider) {
    LoanConfirmPresenter instance = new LoanConfirmPresenter(dataSourceManagerProvider.get());
    // get() is called a second time here, so the field holds whatever this later call returns,
    // which need not be the constructor's argument.
    LoanConfirmPresenter_MembersInjector.injectDataSourceManager(instance, dataSourceManagerProvider.get());
    return instance;
  }

  public static LoanConfirmPresenter newLoanConfirmPresenter(DataSourceManager dataSourceManager) {
    return new LoanConfirmPresenter(dataSourceManager);
  }
}
