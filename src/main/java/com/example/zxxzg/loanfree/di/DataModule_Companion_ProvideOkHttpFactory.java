/*
 * Supplies OkHttpClient by calling provideOkHttpClient on the DataModule.Companion passed to the
 * constructor; no other input is needed.
 */
package com.example.zxxzg.loanfree.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DataModule_Companion_ProvideOkHttpFactory implements Factory<OkHttpClient> {
  private final DataModule.Companion companion;

  public DataModule_Companion_ProvideOkHttpFactory(DataModule.Companion companion) {
    this.companion = companion;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance();
  }

  public OkHttpClient provideInstance() {
    return provideInstance(companion);
  }

  public static OkHttpClient provideInstance(DataModule.Companion companion) {
    return provideOkHttpClient(companion);
  }

  /**
   * If the companion returns a null client, Preconditions.checkNotNull raises a
   * NullPointerException with the message shown, and nothing is returned to the caller.
   */
  public static OkHttpClient provideOkHttpClient(DataModule.Companion companion) {
    return Preconditions.checkNotNull(companion.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
