/*
 * Sets the apiManager field on an existing RemoteDataSource. This is done either through an
 * instance holding an ApiManager provider or through the static setter that
 * RemoteDataSource_Factory calls after construction.
 */
package com.example.zxxzg.loanfree.data.remote;

import com.example.zxxzg.loanfree.data.ApiManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoteDataSource_MembersInjector implements MembersInjector<RemoteDataSource> {
  private final Provider<ApiManager> apiManagerProvider;

  /**
   * Reads the provider once per call and overwrites the field.
   */
  @Override
  public void injectMembers(RemoteDataSource instance) {
    injectApiManager(instance, apiManagerProvider.get());
  }

  public RemoteDataSource_MembersInjector(Provider<ApiManager> apiManagerProvider) {
    this.apiManagerProvider = apiManagerProvider;
  }

  public static MembersInjector<RemoteDataSource> create(Provider<ApiManager> apiManagerProvider) {
    return new RemoteDataSource_MembersInjector(apiManagerProvider);
  }

  public static void injectApiManager(RemoteDataSource instance, ApiManager apiManager) {
    instance.apiManager = apiManager;
  }
}
