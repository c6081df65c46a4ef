/*
 * Member injector for MainActivity whose injectMembers leaves the instance unchanged.
 */
package com.example.zxxzg.loanfree.index;

import dagger.MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {}
}
