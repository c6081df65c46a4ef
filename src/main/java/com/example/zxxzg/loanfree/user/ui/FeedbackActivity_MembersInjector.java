/*
 * Writes FeedbackActivity's presenter field. injectMembers leaves the instance untouched, so in
 * this class the field is set by the static injectPresenter.
 */
package com.example.zxxzg.loanfree.user.ui;

import com.example.zxxzg.loanfree.user.UserContract;

import dagger.MembersInjector;

public final class FeedbackActivity_MembersInjector implements MembersInjector<FeedbackActivity> {
  @Override
  public void injectMembers(FeedbackActivity instance) {}

  public static void injectPresenter(FeedbackActivity instance, UserContract.BaseFeedbackPresenter subclassInstance) {
    instance.presenter = subclassInstance;
  }
}
