/*
 * Creates IndexPresenter objects for Dagger. Both get and provide route to provideInstance, which
 * constructs the presenter with a DataSourceManager from the provider. It then sets the
 * presenter's dataSourceManager field through IndexPresenter_MembersInjector. newIndexPresenter
 * builds a presenter from a given manager and skips the field assignment.
 */
package com.example.zxxzg.loanfree.index;

import com.example.zxxzg.loanfree.data.DataSourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexPresenter_Factory implements Factory<IndexPresenter> {
  private final Provider<DataSourceManager> dataSourceManagerProvider;

  public IndexPresenter_Factory(Provider<DataSourceManager> dataSourceManagerProvider) {
    this.dataSourceManagerProvider = dataSourceManagerProvider;
  }

  @Override
  public IndexPresenter get() {
    return provide();
  }

  public IndexPresenter provide() {
    return provideInstance(dataSourceManagerProvider);
  }

  public static IndexPresenter provideInstance(Provider<DataSourceManager> dataSourceManagerProvider) {
    IndexPresenter instance = new IndexPresenter(dataSourceManagerProvider.get());
    // get() is called a second time here, so the field holds whatever this later call returns,
    // which need not be the constructor's argument.
    IndexPresenter_MembersInjector.injectDataSourceManager(instance, dataSourceManagerProvider.get());
    return instance;
  }

  public static IndexPresenter newIndexPresenter(DataSourceManager dataSourceManager) {
    return new IndexPresenter(dataSourceManager);
  }
}
