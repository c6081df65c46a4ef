/*
 * Member injector for BaseLoginActivity; injectMembers leaves the given instance unchanged.
 */
package com.example.zxxzg.loanfree;

import dagger.MembersInjector;

public final class BaseLoginActivity_MembersInjector implements MembersInjector<BaseLoginActivity> {
  @Override
  public void injectMembers(BaseLoginActivity instance) {
  }
}
