/*
 * Writes the assetManager and context fields of an existing LocalDataSource. An instance holds one
 * provider per field and reads each once per injectMembers call. The static setters are also used
 * by LocalDataSource_Factory right after it calls the constructor.
 */
package com.example.zxxzg.loanfree.data.local;

import android.content.Context;
import android.content.res.AssetManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocalDataSource_MembersInjector implements MembersInjector<LocalDataSource> {
  private final Provider<AssetManager> assetManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * The asset manager is set before the context, and both fields are overwritten on every call.
   */
  @Override
  public void injectMembers(LocalDataSource instance) {
    injectAssetManager(instance, assetManagerProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public LocalDataSource_MembersInjector(Provider<AssetManager> assetManagerProvider,
      Provider<Context> contextProvider) {
    this.assetManagerProvider = assetManagerProvider;
    this.contextProvider = contextProvider;
  }

  public static MembersInjector<LocalDataSource> create(Provider<AssetManager> assetManagerProvider,
      Provider<Context> contextProvider) {
    return new LocalDataSource_MembersInjector(assetManagerProvider, contextProvider);
  }

  public static void injectAssetManager(LocalDataSource instance, AssetManager assetManager) {
    instance.assetManager = assetManager;
  }

  /**
   * Direct field assignment; a null context is stored as given.
   */
  public static void injectContext(LocalDataSource instance, Context context) {
    instance.context = context;
  }
}
