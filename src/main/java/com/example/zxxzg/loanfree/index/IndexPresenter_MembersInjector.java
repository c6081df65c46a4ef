/*
 * Writes IndexPresenter's dataSourceManager field. Because injectMembers does nothing, the field
 * is set only when injectDataSourceManager is called directly, as the factory does.
 */
package com.example.zxxzg.loanfree.index;

import com.example.zxxzg.loanfree.data.DataSourceManager;

import dagger.MembersInjector;

public final class IndexPresenter_MembersInjector implements MembersInjector<IndexPresenter> {
  @Override
  public void injectMembers(IndexPresenter instance) {}

  public static void injectDataSourceManager(IndexPresenter instance, DataSourceManager subclassInstance) {
    instance.dataSourceManager = subclassInstance;
  }
}
