/*
 * Dagger module that holds a subcomponent whose builder produces an AndroidInjector for
 * HomeRecommendFragment. The private constructor keeps the module from being instantiated.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class HomeRecommendModule_ContributeLoanRecommendFragmentInjector {
  private HomeRecommendModule_ContributeLoanRecommendFragmentInjector() {}

  @Subcomponent
  public interface HomeRecommendFragmentSubcomponent extends AndroidInjector<HomeRecommendFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HomeRecommendFragment> {}
  }
}
