/*
 * Builds LocalDataSource objects from an AssetManager provider and a Context provider. get()
 * forwards to the static provideInstance, which passes both values to the constructor and then
 * writes the assetManager and context fields through LocalDataSource_MembersInjector. create
 * returns a new factory around the providers, and newLocalDataSource constructs with explicit
 * values and no field step.
 */
package com.example.zxxzg.loanfree.data.local;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalDataSource_Factory implements Factory<LocalDataSource> {
  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<Context> contextProvider;

  public LocalDataSource_Factory(Provider<AssetManager> assetManagerProvider,
      Provider<Context> contextProvider) {
    this.assetManagerProvider = assetManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalDataSource get() {
    return provideInstance(assetManagerProvider, contextProvider);
  }

  /**
   * Each provider is read twice, once for the constructor and once for its field. The fields
   * therefore hold the values from the second reads, which are the same objects only if the
   * provider returns one object every time.
   */
  public static LocalDataSource provideInstance(Provider<AssetManager> assetManagerProvider,
      Provider<Context> contextProvider) {
    LocalDataSource instance = new LocalDataSource(assetManagerProvider.get(), contextProvider.get());
    LocalDataSource_MembersInjector.injectAssetManager(instance, assetManagerProvider.get());
    LocalDataSource_MembersInjector.injectContext(instance, contextProvider.get());
    return instance;
  }

  public static LocalDataSource_Factory create(Provider<AssetManager> assetManagerProvider,
      Provider<Context> contextProvider) {
    return new LocalDataSource_Factory(assetManagerProvider, contextProvider);
  }

  public static LocalDataSource newLocalDataSource(AssetManager assetManager, Context context) {
    return new LocalDataSource(assetManager, context);
  }
}
