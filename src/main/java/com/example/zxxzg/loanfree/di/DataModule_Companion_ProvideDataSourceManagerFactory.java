/*
 * Supplies DataSourceManager by calling provideDataSourceManager on a DataModule.Companion, with
 * one DataSource from each of two providers. get() reaches the static provideInstance, which reads
 * the local provider and then the remote one and passes both values on. The result is null-checked
 * before it is returned.
 */
package com.example.zxxzg.loanfree.di;

import com.example.zxxzg.loanfree.data.DataSource;
import com.example.zxxzg.loanfree.data.DataSourceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideDataSourceManagerFactory implements Factory<DataSourceManager> {
  private final DataModule.Companion companion;
  private final Provider<DataSource> localDataSourceProvider;
  private final Provider<DataSource> remoteDataSourceProvider;

  public DataModule_Companion_ProvideDataSourceManagerFactory(DataModule.Companion companion,
      Provider<DataSource> localDataSourceProvider, Provider<DataSource> remoteDataSourceProvider) {
    this.companion = companion;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public DataSourceManager get() {
    return provideInstance();
  }

  public DataSourceManager provideInstance() {
    return provideInstance(companion, localDataSourceProvider, remoteDataSourceProvider);
  }

  public static DataSourceManager provideInstance(DataModule.Companion companion,
      Provider<DataSource> localDataSourceProvider, Provider<DataSource> remoteDataSourceProvider) {
    return provideDataSourceManager(companion, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  /**
   * Takes local first but calls the companion with remote first: given local L and remote R,
   * companion.provideDataSourceManager(R, L) runs. The argument order here must therefore stay in
   * step with the companion's parameter order. A null result throws a NullPointerException
   * carrying the message shown instead of being returned.
   */
  public static DataSourceManager provideDataSourceManager(DataModule.Companion companion,
      DataSource localDataSource, DataSource remoteDataSource) {
    return Preconditions.checkNotNull(companion.provideDataSourceManager(remoteDataSource, localDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
