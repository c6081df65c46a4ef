/*
 * Members injector for FeedbackPresenter: injectMembers does nothing, while the static
 * injectDataSourceManager writes the given manager straight into the presenter's dataSourceManager
 * field.
 */
package com.example.zxxzg.loanfree.user.presenter;

import com.example.zxxzg.loanfree.data.DataSourceManager;

import dagger.MembersInjector;

public final class FeedbackPresenter_MembersInjector implements MembersInjector<FeedbackPresenter> {
  @Override
  public void injectMembers(FeedbackPresenter instance) {}

  public static void injectDataSourceManager(FeedbackPresenter instance,
      DataSourceManager subclassInstance) {
    instance.dataSourceManager = subclassInstance;
  }
}
