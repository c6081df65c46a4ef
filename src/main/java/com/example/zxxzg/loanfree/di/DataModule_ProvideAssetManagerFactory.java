/*
 * Supplies AssetManager by passing a Context from a provider to the static
 * DataModule.provideAssetManager. get() runs the instance provideInstance and then the static one,
 * which reads the provider once per call. create builds a new factory around a given provider.
 */
package com.example.zxxzg.loanfree.di;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final Provider<Context> contextProvider;

  @Override
  public AssetManager get() {
    return provideInstance();
  }

  public DataModule_ProvideAssetManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public AssetManager provideInstance() {
    return provideInstance(contextProvider);
  }

  public static AssetManager provideInstance(Provider<Context> contextProvider) {
    return provideAssetManager(contextProvider.get());
  }

  public static DataModule_ProvideAssetManagerFactory create(Provider<Context> contextProvider) {
    return new DataModule_ProvideAssetManagerFactory(contextProvider);
  }

  /**
   * Throws a NullPointerException with the message shown through Preconditions.checkNotNull if
   * DataModule.provideAssetManager returns null, so callers never see null.
   */
  public static AssetManager provideAssetManager(Context context) {
    return Preconditions.checkNotNull(DataModule.provideAssetManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
