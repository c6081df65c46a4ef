package com.example.zxxzg.loanfree;

public final class BuildConfig {
}
