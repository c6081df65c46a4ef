/*
 * Builds the Retrofit instance for Dagger. Both get and provide go through provideInstance, which
 * pulls an OkHttpClient from the held provider and passes it to the static provideRetrofit. That
 * method delegates to DataModule.provideRetrofit and throws if the result is null.
 */
package com.example.zxxzg.loanfree.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DataModule_ProvideRetrofitClientFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public DataModule_ProvideRetrofitClientFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provide();
  }

  public Retrofit provide() {
    return provideInstance(clientProvider);
  }

  public static Retrofit provideInstance(Provider<OkHttpClient> clientProvider) {
    // The client is requested from the provider on every call, so whether calls share one client
    // depends on how that provider is bound.
    return provideRetrofit(clientProvider.get());
  }

  public static DataModule_ProvideRetrofitClientFactory create(Provider<OkHttpClient> clientProvider) {
    return new DataModule_ProvideRetrofitClientFactory(clientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient client) {
    return Preconditions.checkNotNull(DataModule.provideRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
