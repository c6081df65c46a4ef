/*
 * Assigns a DetailContract.Presenter to LoanDetailsActivity's presenter field through
 * injectPresenter. Because injectMembers changes nothing, the field is set only by a direct
 * injectPresenter call.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket;

import com.example.zxxzg.loanfree.loan.loansupermarket.contacts.DetailContract;

import dagger.MembersInjector;

public final class LoanDetailsActivity_MembersInjector implements MembersInjector<LoanDetailsActivity> {
  @Override
  public void injectMembers(LoanDetailsActivity instance) {}

  public static void injectPresenter(LoanDetailsActivity instance, DetailContract.Presenter subclassInstance) {
    instance.presenter = subclassInstance;
  }
}
