/*
 * Builds UserCertifiedPresenter instances for injection. get and provide both run provideInstance,
 * which passes a DataSourceManager from the provider to the constructor and then sets the
 * presenter's dataSourceManager field through UserCertifiedPresenter_MembersInjector.
 * newUserCertifiedPresenter takes a manager directly and does only the constructor step.
 */
package com.example.zxxzg.loanfree.user.presenter;

import com.example.zxxzg.loanfree.data.DataSourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCertifiedPresenter_Factory implements Factory<UserCertifiedPresenter> {
  private final Provider<DataSourceManager> dataSourceManagerProvider;

  public UserCertifiedPresenter_Factory(Provider<DataSourceManager> dataSourceManagerProvider) {
    this.dataSourceManagerProvider = dataSourceManagerProvider;
  }

  @Override
  public UserCertifiedPresenter get() {
    return provide();
  }

  public UserCertifiedPresenter provide() {
    return provideInstance(dataSourceManagerProvider);
  }

  public static UserCertifiedPresenter provideInstance(Provider<DataSourceManager> dataSourceManagerProvider) {
    UserCertifiedPresenter instance = new UserCertifiedPresenter(dataSourceManagerProvider.get());
    // The provider is asked a second time here, so the field receives that second result.
    UserCertifiedPresenter_MembersInjector.injectDataSourceManager(instance, dataSourceManagerProvider.get());
    return instance;
  }

  public static UserCertifiedPresenter newUserCertifiedPresenter(DataSourceManager dataSourceManager) {
    return new UserCertifiedPresenter(dataSourceManager);
  }
}
