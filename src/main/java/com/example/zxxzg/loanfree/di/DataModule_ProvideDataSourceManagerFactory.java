/*
 * Supplies DataSourceManager from two DataSource providers through the static
 * DataModule.provideDataSourceManager. get() calls the instance provideInstance and then the
 * static one, which reads both providers and forwards the values. The result is null-checked
 * before it is returned.
 */
package com.example.zxxzg.loanfree.di;

import com.example.zxxzg.loanfree.data.DataSource;
import com.example.zxxzg.loanfree.data.DataSourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideDataSourceManagerFactory implements Factory<DataSourceManager> {
  private final Provider<DataSource> localDataSourceProvider;

  private final Provider<DataSource> remoteDataSourceProvider;

  public DataModule_ProvideDataSourceManagerFactory(Provider<DataSource> localDataSourceProvider,
      Provider<DataSource> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DataSourceManager get() {
    return provideInstance();
  }

  public DataSourceManager provideInstance() {
    return provideInstance(localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Java evaluates arguments left to right, so the remote provider is read before the local one.
   * For remote R and local L the call is proxyProvideDataSourceManager(R, L), which keeps the
   * remote-then-local order that DataModule.provideDataSourceManager receives.
   */
  public static DataSourceManager provideInstance(Provider<DataSource> localDataSourceProvider,
      Provider<DataSource> remoteDataSourceProvider) {
    return proxyProvideDataSourceManager(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  /**
   * A null result from DataModule throws a NullPointerException instead of being returned.
   */
  public static DataSourceManager proxyProvideDataSourceManager(DataSource remoteDataSource,
      DataSource localDataSource) {
    return Preconditions.checkNotNull(DataModule.provideDataSourceManager(remoteDataSource, localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
