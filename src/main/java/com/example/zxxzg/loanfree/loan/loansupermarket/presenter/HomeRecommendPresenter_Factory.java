/*
 * Supplies HomeRecommendPresenter objects that take no dependencies. Both get and provide call
 * newInstance, which returns a new presenter on every call, so callers never share one.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket.presenter;

import dagger.internal.Factory;

public final class HomeRecommendPresenter_Factory implements Factory<HomeRecommendPresenter> {
  private static final HomeRecommendPresenter_Factory INSTANCE = new HomeRecommendPresenter_Factory();

  @Override
  public HomeRecommendPresenter get() {
    return provide();
  }

  public HomeRecommendPresenter provide() {
    return newInstance();
  }

  public static HomeRecommendPresenter newInstance() {
    return new HomeRecommendPresenter();
  }
}
