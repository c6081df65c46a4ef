/*
 * Member injector for CommonApplication; injectMembers leaves the given instance unchanged.
 */
package com.example.zxxzg.loanfree;

import dagger.MembersInjector;

public final class CommonApplication_MembersInjector implements MembersInjector<CommonApplication> {
  @Override
  public void injectMembers(CommonApplication instance) {
  }
}
