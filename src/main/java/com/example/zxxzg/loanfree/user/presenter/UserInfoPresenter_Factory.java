/*
 * Builds UserInfoPresenter instances for injection. get and provide both run provideInstance,
 * which passes a DataSourceManager from the provider to the constructor and then sets the
 * presenter's dataSourceManager field through UserInfoPresenter_MembersInjector.
 * newUserInfoPresenter takes a manager directly and does only the constructor step.
 */
package com.example.zxxzg.loanfree.user.presenter;

import com.example.zxxzg.loanfree.data.DataSourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final Provider<DataSourceManager> dataSourceManagerProvider;

  public UserInfoPresenter_Factory(Provider<DataSourceManager> dataSourceManagerProvider) {
    this.dataSourceManagerProvider = dataSourceManagerProvider;
  }

  @Override
  public UserInfoPresenter get() {
    return provide();
  }

  public UserInfoPresenter provide() {
    return provideInstance(dataSourceManagerProvider);
  }

  public static UserInfoPresenter provideInstance(Provider<DataSourceManager> dataSourceManagerProvider) {
    UserInfoPresenter instance = new UserInfoPresenter(dataSourceManagerProvider.get());
    // The provider is asked a second time here, so the field receives that second result.
    UserInfoPresenter_MembersInjector.injectDataSourceManager(instance, dataSourceManagerProvider.get());
    return instance;
  }

  public static UserInfoPresenter newUserInfoPresenter(DataSourceManager dataSourceManager) {
    return new UserInfoPresenter(dataSourceManager);
  }
}
