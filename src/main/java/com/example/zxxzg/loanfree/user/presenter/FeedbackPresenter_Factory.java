/*
 * Dagger factory that builds a FeedbackPresenter from a DataSourceManager provider. get and
 * provide both go through provideInstance, which constructs the presenter and then sets its
 * dataSourceManager field again through the members injector. newFeedbackPresenter builds one from
 * a manager passed in directly, with no second step.
 */
package com.example.zxxzg.loanfree.user.presenter;

import com.example.zxxzg.loanfree.data.DataSourceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<DataSourceManager> dataSourceManagerProvider;

  public FeedbackPresenter_Factory(Provider<DataSourceManager> dataSourceManagerProvider) {
    this.dataSourceManagerProvider = dataSourceManagerProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return provide();
  }

  public FeedbackPresenter provide() {
    return provideInstance(dataSourceManagerProvider);
  }

  public static FeedbackPresenter provideInstance(Provider<DataSourceManager> dataSourceManagerProvider) {
    FeedbackPresenter instance = new FeedbackPresenter(dataSourceManagerProvider.get());
    // The provider is asked twice, so an unscoped binding can leave the field holding a different
    // manager than the constructor received.
    FeedbackPresenter_MembersInjector.injectDataSourceManager(instance, dataSourceManagerProvider.get());
    return instance;
  }

  public static FeedbackPresenter newFeedbackPresenter(DataSourceManager dataSourceManager) {
    return new FeedbackPresenter(dataSourceManager);
  }
}
