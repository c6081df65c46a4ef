/*
 * Member injector for LoanSuperMarketRecommendActivity whose injectMembers leaves the activity
 * instance unchanged.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket;

import dagger.MembersInjector;

public final class LoanSuperMarketRecommendActivity_MembersInjector implements MembersInjector<LoanSuperMarketRecommendActivity> {
  @Override
  public void injectMembers(LoanSuperMarketRecommendActivity instance) {}
}
