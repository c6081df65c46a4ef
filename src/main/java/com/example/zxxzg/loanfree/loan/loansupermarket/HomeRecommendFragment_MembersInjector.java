/*
 * Assigns a HomeContract.Presenter to HomeRecommendFragment's mPresenter field through
 * injectPresenter. Because injectMembers changes nothing, the field is set only by a direct
 * injectPresenter call.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket;

import com.example.zxxzg.loanfree.loan.loansupermarket.contacts.HomeContract;

import dagger.MembersInjector;

public final class HomeRecommendFragment_MembersInjector implements MembersInjector<HomeRecommendFragment> {
  @Override
  public void injectMembers(HomeRecommendFragment instance) {}

  public static void injectPresenter(HomeRecommendFragment instance, HomeContract.Presenter subclassInstance) {
    instance.mPresenter = subclassInstance;
  }
}
