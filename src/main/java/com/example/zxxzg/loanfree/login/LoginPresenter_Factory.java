/*
 * Dagger factory that builds a LoginPresenter from a DataSourceManager provider. get and provide
 * both go through provideInstance, which constructs the presenter and then sets its field again
 * through the members injector. newLoginPresenter builds one from a manager passed in directly,
 * with no field step.
 */
package com.example.zxxzg.loanfree.login;

import com.example.zxxzg.loanfree.data.DataSourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<DataSourceManager> dataSourceManagerProvider;

  public LoginPresenter_Factory(Provider<DataSourceManager> dataSourceManagerProvider) {
    this.dataSourceManagerProvider = dataSourceManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    return provide();
  }

  public LoginPresenter provide() {
    return provideInstance(dataSourceManagerProvider);
  }

  public static LoginPresenter provideInstance(Provider<DataSourceManager> dataSourceManagerProvider) {
    LoginPresenter instance = new LoginPresenter(dataSourceManagerProvider.get());
    // The provider is asked a second time. Unless its binding is scoped, the field can end up
    // holding a different manager than the constructor received.
    LoginPresenter_MembersInjector.injectDataSourceManager(instance, dataSourceManagerProvider.get());
    return instance;
  }

  public static LoginPresenter newLoginPresenter(DataSourceManager dataSourceManager) {
    return new LoginPresenter(dataSourceManager);
  }
}
