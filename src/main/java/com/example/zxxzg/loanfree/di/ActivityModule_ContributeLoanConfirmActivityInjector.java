/*
 * Declares a module holding a subcomponent that injects members into LoanConfirmActivity. Its
 * Builder extends AndroidInjector.Builder, which takes the activity instance before building that
 * injector.
 */
package com.example.zxxzg.loanfree.di;

import com.example.zxxzg.loanfree.loan.LoanConfirmActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_ContributeLoanConfirmActivityInjector {
  private ActivityModule_ContributeLoanConfirmActivityInjector() {}

  @Subcomponent
  public interface LoanConfirmActivitySubcomponent extends AndroidInjector<LoanConfirmActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LoanConfirmActivity> {}
  }
}
