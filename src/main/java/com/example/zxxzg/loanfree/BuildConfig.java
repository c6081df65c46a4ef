package com.example.zxxzg.loanfree;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
