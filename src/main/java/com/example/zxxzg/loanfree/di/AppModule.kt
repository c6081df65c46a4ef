package com.example.zxxzg.loanfree.di

import dagger.Module

@Module
abstract class AppModule {
}
