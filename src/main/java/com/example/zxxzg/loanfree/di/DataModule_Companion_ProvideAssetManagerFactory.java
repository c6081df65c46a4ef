/*
 * Supplies AssetManager by calling provideAssetManager on a DataModule.Companion object, using a
 * Context taken from a provider. get() goes through the instance provideInstance to the static
 * one, which reads the context provider once per call and passes the value on.
 */
package com.example.zxxzg.loanfree.di;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_Companion_ProvideAssetManagerFactory implements Factory<AssetManager> {
  private final DataModule.Companion companion;
  private final Provider<Context> contextProvider;

  public DataModule_Companion_ProvideAssetManagerFactory(DataModule.Companion companion, Provider<Context> contextProvider) {
    this.companion = companion;
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetManager get() {
    return provideInstance();
  }

  public AssetManager provideInstance() {
    return provideInstance(companion, contextProvider);
  }

  public static AssetManager provideInstance(DataModule.Companion companion,
      Provider<Context> contextProvider) {
    return provideAssetManager(companion, contextProvider.get());
  }

  /**
   * Preconditions.checkNotNull throws a NullPointerException with the given message if the
   * companion returns null, so this factory never returns null.
   */
  public static AssetManager provideAssetManager(DataModule.Companion companion, Context context) {
    return Preconditions.checkNotNull(companion.provideAssetManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
