/*
 * Declares a module holding a subcomponent that injects members into FeedbackActivity. Its Builder
 * extends AndroidInjector.Builder, which takes the activity instance before building that
 * injector.
 */
package com.example.zxxzg.loanfree.di;

import com.example.zxxzg.loanfree.user.ui.FeedbackActivity;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module
public abstract class ActivityModule_ContributeFeedbackActivityInjector {
  private ActivityModule_ContributeFeedbackActivityInjector() {}

  @Subcomponent
  public interface FeedbackActivitySubcomponent extends AndroidInjector<FeedbackActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedbackActivity> {}
  }
}
