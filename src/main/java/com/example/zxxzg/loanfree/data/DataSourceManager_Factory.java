package com.example.zxxzg.loanfree.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataSourceManager_Factory implements Factory<DataSourceManager> {
  private final Provider<DataSource> localDataSourceAndRemoteDataSourceProvider;

  public DataSourceManager_Factory(Provider<DataSource> localDataSourceAndRemoteDataSourceProvider) {
    this.localDataSourceAndRemoteDataSourceProvider = localDataSourceAndRemoteDataSourceProvider;
  }

  @Override
  public DataSourceManager get() {
    return provideInstance(localDataSourceAndRemoteDataSourceProvider);
  }

  public static DataSourceManager provideInstance(Provider<DataSource> localDataSourceAndRemoteDataSourceProvider) {
    DataSourceManager instance = new DataSourceManager(localDataSourceAndRemoteDataSourceProvider.get(), localDataSourceAndRemoteDataSourceProvider.get());
    DataSourceManager_MembersInjector.injectRemoteDataSource(instance, localDataSourceAndRemoteDataSourceProvider.get());
    DataSourceManager_MembersInjector.injectLocalDataSource(instance, localDataSourceAndRemoteDataSourceProvider.get());
    return instance;
  }

  public static DataSourceManager_Factory create(Provider<DataSource> localDataSourceAndRemoteDataSourceProvider) {
    return new DataSourceManager_Factory(localDataSourceAndRemoteDataSourceProvider);
  }

  public static DataSourceManager newDataSourceManager(DataSource remoteDataSource, DataSource localDataSource) {
    return new DataSourceManager(remoteDataSource, localDataSource);
  }
}
