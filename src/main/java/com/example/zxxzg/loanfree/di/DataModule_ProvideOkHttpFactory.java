/*
 * Supplies OkHttpClient from the static DataModule.provideOkHttpClient, with no inputs. One shared
 * factory is held in a static field and returned by create. Every get() calls through to
 * DataModule again rather than reusing an earlier client.
 */
package com.example.zxxzg.loanfree.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DataModule_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private static final DataModule_ProvideOkHttpFactory instance = new DataModule_ProvideOkHttpFactory();

  @Override
  public OkHttpClient get() {
    return provideInstance();
  }

  public OkHttpClient provideInstance() {
    return provideOkHttpInstance();
  }

  public static OkHttpClient provideOkHttpInstance() {
    return provideOkHttpClient();
  }

  public static DataModule_ProvideOkHttpFactory create() {
    return instance;
  }

  /**
   * A null result throws a NullPointerException with the message shown.
   */
  public static OkHttpClient provideOkHttpClient() {
    return Preconditions.checkNotNull(DataModule.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
