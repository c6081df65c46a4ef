/*
 * Member injector for PersonalFragment whose injectMembers leaves the instance unchanged.
 */
package com.example.zxxzg.loanfree.index.ui;

import dagger.MembersInjector;

public final class PersonalFragment_MembersInjector implements MembersInjector<PersonalFragment> {
  @Override
  public void injectMembers(PersonalFragment instance) {}
}
