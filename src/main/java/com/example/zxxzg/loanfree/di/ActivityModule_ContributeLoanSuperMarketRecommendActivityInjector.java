/*
 * Declares a module holding a subcomponent that injects members into
 * LoanSuperMarketRecommendActivity. Its nested Builder extends AndroidInjector.Builder, which is
 * given the activity instance before it builds that injector.
 */
package com.example.zxxzg.loanfree.di;

import com.example.zxxzg.loanfree.loan.loansupermarket.LoanSuperMarketRecommendActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_ContributeLoanSuperMarketRecommendActivityInjector {
  private ActivityModule_ContributeLoanSuperMarketRecommendActivityInjector() {}

  @Subcomponent
  public interface LoanSuperMarketRecommendActivitySubcomponent extends AndroidInjector<LoanSuperMarketRecommendActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoanSuperMarketRecommendActivity> {}
  }
}
