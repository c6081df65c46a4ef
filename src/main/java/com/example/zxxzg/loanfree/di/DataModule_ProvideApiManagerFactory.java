/*
 * Supplies ApiManager by passing a Retrofit from a provider to the static
 * DataModule.provideApiManager. get() runs the instance provideInstance and then the static one,
 * which reads the provider once per call. create builds a new factory around a given provider.
 */
package com.example.zxxzg.loanfree.di;

import com.example.zxxzg.loanfree.data.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DataModule_ProvideApiManagerFactory implements Factory<ApiManager> {
  private final Provider<Retrofit> retrofitProvider;

  @Override
  public ApiManager get() {
    return provideInstance();
  }

  public DataModule_ProvideApiManagerFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public ApiManager provideInstance() {
    return provideInstance(retrofitProvider);
  }

  public static ApiManager provideInstance(Provider<Retrofit> retrofitProvider) {
    return provideApiManager(retrofitProvider.get());
  }

  public static DataModule_ProvideApiManagerFactory create(Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideApiManagerFactory(retrofitProvider);
  }

  /**
   * Throws a NullPointerException with the message shown through Preconditions.checkNotNull if
   * DataModule.provideApiManager returns null, so callers never see null.
   */
  public static ApiManager provideApiManager(Retrofit retrofit) {
    return Preconditions.checkNotNull(DataModule.provideApiManager(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
