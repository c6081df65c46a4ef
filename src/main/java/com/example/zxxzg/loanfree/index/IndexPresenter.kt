/*
 * Presenter for the index screen. Each load asks DataSourceManager for data, and an anonymous
 * callback forwards the response's data to the current view or, on failure, shows the message. The
 * view is read when the callback fires, not when the request starts. So if setView replaces or
 * clears the view in the meantime, that later view decides who receives the result. Failures of
 * the version check are only logged and never shown.
 */
package com.example.zxxzg.loanfree.index

import android.util.Log

import com.example.zxxzg.loanfree.data.DataSource
import com.example.zxxzg.loanfree.data.DataSourceManager
import com.example.zxxzg.loanfree.data.HttpResponse
import com.example.zxxzg.loanfree.index.IndexContract.BaseIndexPresenter
import com.example.zxxzg.loanfree.index.IndexContract.BaseIndexView
import com.example.zxxzg.loanfree.index.domain.Product
import com.example.zxxzg.loanfree.index.domain.VersionPlatform

import javax.inject.Inject

import kotlin.jvm.JvmField

class IndexPresenter @Inject constructor(@field:Inject @JvmField var dataSourceManager: DataSourceManager)
    : BaseIndexPresenter {

    /**
     * Null until setView is called; every callback uses a safe call, so results that arrive with
     * no view are dropped.
     */
    private var baseView: BaseIndexView? = null

    override fun attachView(t: BaseIndexView) {
        super.attachView(t)
    }

    override fun setView(view: BaseIndexView?) {
        this.baseView = view
    }

    fun getView(): BaseIndexView? {
        return this.baseView
    }


    override fun loadLoanCases() {
        dataSourceManager.getLoanCasesList(object : DataSource.CallBack<HttpResponse<List<String>>> {
            override fun success(t: HttpResponse<List<String>>) {
                getView()?.showLoanCases(t.data)
            }

            override fun error(msg: String) {
                getView()?.showMessage(msg)
            }

        })
    }

    override fun loadProducts() {
        dataSourceManager.getLoanProductList(object : DataSource.CallBack<HttpResponse<List<Product>>> {
            override fun success(t: HttpResponse<List<Product>>) {
                getView()?.showProducts(t.data)
            }

            override fun error(msg: String) {
                getView()?.showMessage(msg)
            }

        })
    }

    override fun checkVersion() {
        dataSourceManager.updateVersionInfo(object : DataSource.CallBack<HttpResponse<VersionPlatform>> {
            override fun success(t: HttpResponse<VersionPlatform>) {
                getView()?.showVersion(t.data)
            }

            override fun error(msg: String) {
                Log.e("CheckUpdateVersion", msg)
            }
        })
    }


    override fun detachView() {
        // Calls destory on the data source manager; baseView is left as it is.
        dataSourceManager.destory()
    }
}
