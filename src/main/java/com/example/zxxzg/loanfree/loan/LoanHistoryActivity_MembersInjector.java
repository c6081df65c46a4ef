/*
 * Assigns a BaseLoanHistoryPresenter to LoanHistoryActivity's mPresenter field through
 * injectPresenter. injectMembers itself leaves the activity untouched.
 */
package com.example.zxxzg.loanfree.loan;

import dagger.MembersInjector;

public final class LoanHistoryActivity_MembersInjector implements MembersInjector<LoanHistoryActivity> {
  @Override
  public void injectMembers(LoanHistoryActivity instance) {}

  public static void injectPresenter(LoanHistoryActivity instance, LoanContract.BaseLoanHistoryPresenter subclassInstance) {
    instance.mPresenter = subclassInstance;
  }
}
