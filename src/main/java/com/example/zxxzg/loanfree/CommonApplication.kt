/*
 * Application class that publishes itself in a static field and builds the Dagger component that
 * injects the app.
 */
package com.example.zxxzg.loanfree

import com.example.zxxzg.loanfree.di.DaggerAppCompontent
import dagger.android.AndroidInjector
import dagger.android.support.DaggerApplication

class CommonApplication : DaggerApplication() {

    override fun onCreate() {
        // instance is assigned before super.onCreate, so it is already set while the superclass
        // startup and injection run.
        instance = this
        super.onCreate()
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
            DaggerAppCompontent.builder().setApplication(this).build()

    companion object {
        var instance: CommonApplication? = null
    }
}
