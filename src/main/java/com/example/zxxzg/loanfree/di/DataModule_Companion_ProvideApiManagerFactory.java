/*
 * Supplies ApiManager by calling provideApiManager on a DataModule.Companion object, using a
 * Retrofit taken from a provider. get() goes through the instance provideInstance to the static
 * one, which reads the provider once and hands the Retrofit to provideApiManager.
 */
package com.example.zxxzg.loanfree.di;

import com.example.zxxzg.loanfree.data.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_Companion_ProvideApiManagerFactory implements Factory<ApiManager> {
  private final DataModule.Companion companion;
  private final Provider<Retrofit> retrofitProvider;

  public DataModule_Companion_ProvideApiManagerFactory(DataModule.Companion companion, Provider<Retrofit> retrofitProvider) {
    this.companion = companion;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiManager get() {
    return provideInstance();
  }

  public ApiManager provideInstance() {
    return provideInstance(companion, retrofitProvider);
  }

  public static ApiManager provideInstance(DataModule.Companion companion,
      Provider<Retrofit> retrofitProvider) {
    return provideApiManager(companion, retrofitProvider.get());
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the
   * companion returns null, so callers never receive null from this factory.
   */
  public static ApiManager provideApiManager(DataModule.Companion companion, Retrofit retrofit) {
    return Preconditions.checkNotNull(companion.provideApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
