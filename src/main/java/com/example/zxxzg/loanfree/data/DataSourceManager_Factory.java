/*
 * Builds DataSourceManager objects from two DataSource providers, one for the remote source and
 * one for the local source. get() hands off to the static provideInstance, which calls the
 * constructor and then writes both fields through DataSourceManager_MembersInjector. create wraps
 * the providers in a new factory, and newDataSourceManager calls the constructor with explicit
 * values and no field step.
 */
package com.example.zxxzg.loanfree.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceManager_Factory implements Factory<DataSourceManager> {
  private final Provider<DataSource> remoteDataSourceProvider;
  private final Provider<DataSource> localDataSourceProvider;

  public DataSourceManager_Factory(Provider<DataSource> remoteDataSourceProvider,
      Provider<DataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public DataSourceManager get() {
    return provideInstance(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Each provider is called twice, once for the constructor argument and once for the field write.
   * If a provider hands out a new object per get(), the fields end up holding the later objects,
   * not the ones the constructor received.
   */
  public static DataSourceManager provideInstance(Provider<DataSource> remoteDataSourceProvider,
      Provider<DataSource> localDataSourceProvider) {
    DataSourceManager instance = new DataSourceManager(remoteDataSourceProvider.get(), localDataSourceProvider.get());
    DataSourceManager_MembersInjector.injectRemoteDataSource(instance, remoteDataSourceProvider.get());
    DataSourceManager_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    return instance;
  }

  public static DataSourceManager_Factory create(Provider<DataSource> remoteDataSourceProvider,
      Provider<DataSource> localDataSourceProvider) {
    return new DataSourceManager_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * No field writes follow construction here, unlike provideInstance.
   */
  public static DataSourceManager newDataSourceManager(DataSource remoteDataSource, DataSource localDataSource) {
    return new DataSourceManager(remoteDataSource, localDataSource);
  }
}
