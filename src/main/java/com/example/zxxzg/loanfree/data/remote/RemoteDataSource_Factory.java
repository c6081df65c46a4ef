/*
 * Builds RemoteDataSource objects from an ApiManager provider. get() calls provideInstance, which
 * constructs the source and then sets its apiManager field through
 * RemoteDataSource_MembersInjector. newRemoteDataSource constructs without that field step.
 */
package com.example.zxxzg.loanfree.data.remote;

import com.example.zxxzg.loanfree.data.ApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteDataSource_Factory implements Factory<RemoteDataSource> {
  private final Provider<ApiManager> apiManagerProvider;

  public RemoteDataSource_Factory(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  @Override
  public RemoteDataSource get() {
    return provideInstance(apiManagerProvider);
  }

  /**
   * The provider is read twice, so the field holds the second ApiManager returned. That matches
   * the constructor argument only if the provider returns the same object each time.
   */
  public static RemoteDataSource provideInstance(Provider<ApiManager> apiManagerProvider) {
    RemoteDataSource instance = new RemoteDataSource(apiManagerProvider.get());
    RemoteDataSource_MembersInjector.injectApiManager(instance, apiManagerProvider.get());
    return instance;
  }

  public static RemoteDataSource_Factory create(Provider<ApiManager> apiManagerProvider) {
    return new RemoteDataSource_Factory(apiManagerProvider);
  }

  public static RemoteDataSource newRemoteDataSource(ApiManager apiManager) {
    return new RemoteDataSource(apiManager);
  }
}
