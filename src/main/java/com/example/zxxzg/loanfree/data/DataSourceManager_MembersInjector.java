package com.example.zxxzg.loanfree.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataSourceManager_MembersInjector implements MembersInjector<DataSourceManager> {
  private final Provider<DataSource> localDataSourceAndRemoteDataSourceProvider;

  @Override
  public void injectMembers(DataSourceManager instance) {
    injectRemoteDataSource(instance, localDataSourceAndRemoteDataSourceProvider.get());
    injectLocalDataSource(instance, localDataSourceAndRemoteDataSourceProvider.get());
  }

  public DataSourceManager_MembersInjector(Provider<DataSource> localDataSourceAndRemoteDataSourceProvider) {
    this.localDataSourceAndRemoteDataSourceProvider = localDataSourceAndRemoteDataSourceProvider;
  }

  public static MembersInjector<DataSourceManager> create(Provider<DataSource> localDataSourceAndRemoteDataSourceProvider) {
    return new DataSourceManager_MembersInjector(localDataSourceAndRemoteDataSourceProvider);
  }

  public static void injectRemoteDataSource(DataSourceManager instance, DataSource remoteDataSource) {
    instance.remoteDataSource = remoteDataSource;
  }

  public static void injectLocalDataSource(DataSourceManager instance, DataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }
}
