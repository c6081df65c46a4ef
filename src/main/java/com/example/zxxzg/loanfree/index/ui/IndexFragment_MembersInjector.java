/*
 * Assigns a BaseIndexPresenter to IndexFragment's mPresenter field through injectPresenter.
 * Because injectMembers changes nothing, the field is set only by a direct injectPresenter call.
 */
package com.example.zxxzg.loanfree.index.ui;

import com.example.zxxzg.loanfree.index.IndexContract;

import dagger.MembersInjector;

public final class IndexFragment_MembersInjector implements MembersInjector<IndexFragment> {
  @Override
  public void injectMembers(IndexFragment instance) {}

  public static void injectPresenter(IndexFragment instance, IndexContract.BaseIndexPresenter subclassInstance) {
    instance.mPresenter = subclassInstance;
  }
}
