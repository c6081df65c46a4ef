/*
 * Sets the remoteDataSource and localDataSource fields on an existing DataSourceManager. An
 * instance keeps two providers and pulls one value from each per injectMembers call. The static
 * setters are also called by DataSourceManager_Factory right after it runs the constructor.
 */
package com.example.zxxzg.loanfree.data;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DataSourceManager_MembersInjector implements MembersInjector<DataSourceManager> {
  private final Provider<DataSource> remoteDataSourceProvider;
  private final Provider<DataSource> localDataSourceProvider;

  /**
   * Remote is written before local, and each call fetches fresh values that overwrite whatever the
   * fields held.
   */
  @Override
  public void injectMembers(DataSourceManager instance) {
    injectRemoteDataSource(instance, remoteDataSourceProvider.get());
    injectLocalDataSource(instance, localDataSourceProvider.get());
  }

  public DataSourceManager_MembersInjector(Provider<DataSource> remoteDataSourceProvider,
      Provider<DataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  public static MembersInjector<DataSourceManager> create(Provider<DataSource> remoteDataSourceProvider,
      Provider<DataSource> localDataSourceProvider) {
    return new DataSourceManager_MembersInjector(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Assigns the field directly, so the field must be visible from this package; a null argument is
   * stored as given.
   */
  public static void injectRemoteDataSource(DataSourceManager instance, DataSource remoteDataSource) {
    instance.remoteDataSource = remoteDataSource;
  }

  public static void injectLocalDataSource(DataSourceManager instance, DataSource localDataSource) {
    instance.localDataSource = localDataSource;
  }
}
