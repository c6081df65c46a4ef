/*
 * Creates SplashPresenter objects for Dagger. Both get and provide route to provideInstance, which
 * constructs the presenter with a DataSourceManager from the provider. It then sets the
 * presenter's dataSourceManager field through SplashPresenter_MembersInjector. newSplashPresenter
 * builds a presenter from a given manager and skips the field assignment.
 */
package com.example.zxxzg.loanfree.index;

import com.example.zxxzg.loanfree.data.DataSourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<DataSourceManager> dataSourceManagerProvider;

  public SplashPresenter_Factory(Provider<DataSourceManager> dataSourceManagerProvider) {
    this.dataSourceManagerProvider = dataSourceManagerProvider;
  }

  @Override
  public SplashPresenter get() {
    return provide();
  }

  public SplashPresenter provide() {
    return provideInstance(dataSourceManagerProvider);
  }

  public static SplashPresenter provideInstance(Provider<DataSourceManager> dataSourceManagerProvider) {
    SplashPresenter instance = new SplashPresenter(dataSourceManagerProvider.get());
    // get() is called a second time here, so the field holds whatever this later call returns,
    // which need not be the constructor's argument.
    SplashPresenter_MembersInjector.injectDataSourceManager(instance, dataSourceManagerProvider.get());
    return instance;
  }

  public static SplashPresenter newSplashPresenter(DataSourceManager dataSourceManager) {
    return new SplashPresenter(dataSourceManager);
  }
}
