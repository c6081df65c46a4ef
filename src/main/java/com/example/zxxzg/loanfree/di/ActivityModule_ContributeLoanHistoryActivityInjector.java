/*
 * Declares a module holding a subcomponent that injects members into LoanHistoryActivity. Its
 * Builder extends AndroidInjector.Builder, which takes the activity instance before building that
 * injector.
 */
package com.example.zxxzg.loanfree.di;

import com.example.zxxzg.loanfree.loan.LoanHistoryActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_ContributeLoanHistoryActivityInjector {
  private ActivityModule_ContributeLoanHistoryActivityInjector() {}

  @Subcomponent
  public interface LoanHistoryActivitySubcomponent extends AndroidInjector<LoanHistoryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoanHistoryActivity> {}
  }
}
