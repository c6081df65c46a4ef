/*
 * Presenter for the splash screen: setView only stores the view reference, and detachView calls
 * destory on the injected DataSourceManager.
 */
package com.example.zxxzg.loanfree.index

import com.example.zxxzg.loanfree.data.DataSourceManager
import kotlin.jvm.JvmField
import javax.inject.Inject

class SplashPresenter @Inject constructor(@Inject @JvmField var dataSourceManager: DataSourceManager): IndexContract.BaseSplashPresenter{
    private var view: IndexContract.BaseSplashView? = null

    override fun setView(view: IndexContract.BaseSplashView?) {
        this.view = view
    }

    override fun detachView() {
        dataSourceManager.destory()
    }
}
