/*
 * Drives the certification screen: it asks for the user's certification status and sends the
 * bind-card and certify requests, passing results to the view it holds. queryCertifyStatus gives
 * only the response's data to showCertifyStatus, and errors to showMessage. bindCard and
 * submitCertify share certifyCallBack, which passes the whole response to showCertifyResult, or
 * the error text to showCertifyToast with false. detachView forwards to dataSourceManager.destory.
 */
package com.example.zxxzg.loanfree.user.presenter

import com.example.zxxzg.loanfree.data.DataSource
import com.example.zxxzg.loanfree.data.DataSourceManager
import com.example.zxxzg.loanfree.data.HttpResponse
import com.example.zxxzg.loanfree.user.UserContract
import com.example.zxxzg.loanfree.user.domain.QueryUserCertifyStatusResponse
import javax.inject.Inject
import kotlin.jvm.JvmField

class UserCertifiedPresenter @Inject constructor(@Inject @JvmField var dataSourceManager: DataSourceManager) : UserContract.BaseUserCertifiedPresenter {
    private var view: UserContract.BaseUserCertifiedView? = null

    override fun setView(view: UserContract.BaseUserCertifiedView?) {
        this.view = view
    }

    override fun queryCertifyStatus(mobile: String, token: String) {
        dataSourceManager.queryUserInfoCertifyStatus(mobile, token, object : DataSource.CallBack<HttpResponse<QueryUserCertifyStatusResponse>> {
            override fun success(t: HttpResponse<QueryUserCertifyStatusResponse>) {
                // Only t.data reaches the view; status and info are not passed on.
                view?.showCertifyStatus(t.data)
            }

            override fun error(msg: String) {
                view?.showMessage(msg)
            }
        })
    }

    override fun bindCard(mobile: String, token: String) {
        dataSourceManager.bindCard(mobile, token, certifyCallBack)
    }

    /**
     * Certification goes through queryMoxieStatus, which sends name together with mobile and
     * token.
     */
    override fun submitCertify(mobile: String, token: String, name: String) {
        dataSourceManager.queryMoxieStatus(mobile, token, name, certifyCallBack)
    }

    /**
     * Property initializers run at construction, so this is set before bindCard or submitCertify
     * can use it, even though it is declared below them. Being shared, it reports both calls the
     * same way.
     */
    private val certifyCallBack = object : DataSource.CallBack<HttpResponse<Any>> {
        override fun success(t: HttpResponse<Any>) {
            view?.showCertifyResult(t)
        }

        override fun error(msg: String) {
            view?.showCertifyToast(false, msg)
        }
    }

    override fun detachView() {
        dataSourceManager.destory()
    }
}
