/*
 * Declares a module holding a subcomponent that injects members into LoanDetailsActivity. Its
 * Builder extends AndroidInjector.Builder, which takes the activity instance before building that
 * injector.
 */
package com.example.zxxzg.loanfree.di;

import com.example.zxxzg.loanfree.loan.loansupermarket.LoanDetailsActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_ContributeDetailActivityInjector {
  private ActivityModule_ContributeDetailActivityInjector() {}

  @Subcomponent
  public interface LoanDetailsActivitySubcomponent extends AndroidInjector<LoanDetailsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoanDetailsActivity> {}
  }
}
