/*
 * Supplies DetailPresenter objects that take no dependencies. Both get and provide call
 * newInstance, which returns a new presenter on every call.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket.presenter;

import dagger.internal.Factory;

public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  private static final DetailPresenter_Factory INSTANCE = new DetailPresenter_Factory();

  @Override
  public DetailPresenter get() {
    return provide();
  }

  public DetailPresenter provide() {
    return newInstance();
  }

  public static DetailPresenter newInstance() {
    return new DetailPresenter();
  }
}
