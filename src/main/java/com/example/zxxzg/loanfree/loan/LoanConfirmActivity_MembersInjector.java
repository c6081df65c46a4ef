/*
 * Assigns a BaseLoanConfirmPresenter to LoanConfirmActivity's mPresenter field through
 * injectPresenter. injectMembers itself leaves the activity untouched.
 */
package com.example.zxxzg.loanfree.loan;

import dagger.MembersInjector;

public final class LoanConfirmActivity_MembersInjector implements MembersInjector<LoanConfirmActivity> {
  @Override
  public void injectMembers(LoanConfirmActivity instance) {}

  public static void injectPresenter(LoanConfirmActivity instance, LoanContract.BaseLoanConfirmPresenter subclassInstance) {
    instance.mPresenter = subclassInstance;
  }
}
