/*
 * Defines the singleton-scoped Dagger component that injects CommonApplication. Its builder takes
 * the Application through @BindsInstance, so the Application is injectable anywhere in the graph.
 */
package com.example.zxxzg.loanfree.di

import android.app.Application

import com.example.zxxzg.loanfree.CommonApplication

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector

import javax.inject.Singleton

@Singleton
@Component
interface AppCompontent :AndroidInjector<CommonApplication> {

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun setApplication(application: Application): Builder
        fun build(): AppCompontent
    }
}
