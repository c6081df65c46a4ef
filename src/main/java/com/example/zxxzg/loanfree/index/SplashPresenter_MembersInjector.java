/*
 * Writes SplashPresenter's dataSourceManager field. Because injectMembers does nothing, the field
 * is set only when injectDataSourceManager is called directly, as the factory does.
 */
package com.example.zxxzg.loanfree.index;

import com.example.zxxzg.loanfree.data.DataSourceManager;

import dagger.MembersInjector;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  @Override
  public void injectMembers(SplashPresenter instance) {}

  public static void injectDataSourceManager(SplashPresenter instance, DataSourceManager subclassInstance) {
    instance.dataSourceManager = subclassInstance;
  }
}
