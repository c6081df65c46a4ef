/*
 * Supplies Retrofit by passing an OkHttpClient from a provider to provideRetrofit on a
 * DataModule.Companion. get() goes through the instance provideInstance to the static form, which
 * reads the client provider once per call. Each Retrofit therefore gets whatever client that
 * provider returns at that moment.
 */
package com.example.zxxzg.loanfree.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DataModule_Companion_ProvideRetrofitClientFactory implements Factory<Retrofit> {
  private final DataModule.Companion companion;
  private final Provider<OkHttpClient> okHttpClientProvider;

  public DataModule_Companion_ProvideRetrofitClientFactory(DataModule.Companion companion, Provider<OkHttpClient> okHttpClientProvider) {
    this.companion = companion;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance();
  }

  public Retrofit provideInstance() {
    return provideInstance(companion, okHttpClientProvider);
  }

  public static Retrofit provideInstance(DataModule.Companion companion,
      Provider<OkHttpClient> okHttpClientProvider) {
    return provideRetrofit(companion, okHttpClientProvider.get());
  }

  /**
   * A null result from the companion throws a NullPointerException with the message shown instead
   * of being returned.
   */
  public static Retrofit provideRetrofit(DataModule.Companion companion, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(companion.provideRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
