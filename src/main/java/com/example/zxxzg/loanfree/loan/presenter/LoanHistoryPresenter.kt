/*
 * Presenter that loads loan history page by page through the injected DataSourceManager and routes
 * each result to an optional view. Only page 1 toggles the loading flag and goes to
 * showLoanHistory; later pages go to showLoanHistoryDetail. Errors clear loading and show the
 * message.
 */
package com.example.zxxzg.loanfree.loan.presenter

import com.example.zxxzg.loanfree.data.DataSource
import com.example.zxxzg.loanfree.data.DataSourceManager
import com.example.zxxzg.loanfree.data.HttpResponse
import com.example.zxxzg.loanfree.loan.LoanContract
import com.example.zxxzg.loanfree.loan.domain.LoanHistoryResponse
import javax.inject.Inject
import kotlin.jvm.JvmField

class LoanHistoryPresenter @Inject constructor(@Inject @JvmField var dataSourceManager: DataSourceManager) : LoanContract.BaseLoanHistoryPresenter {
    private var view: LoanContract.BaseLoanHistoryView? = null

    override fun setView(view: LoanContract.BaseLoanHistoryView?) {
        this.view = view
    }

    public fun getView() = view

    override fun attachView(t: LoanContract.BaseLoanHistoryView) {
        setView(t)
    }

    override fun loadLoanHistory(mobile: String, token: String, page: String, limit: String) {
        // page must parse as an Int, or toInt throws NumberFormatException before any request is
        // made.
        if (page.toInt() == 1) {
            view?.setLoading(true)
        }

        dataSourceManager.getLoanHistory(mobile, token, page, limit, object : DataSource.CallBack<HttpResponse<LoanHistoryResponse>> {
            override fun success(t: HttpResponse<LoanHistoryResponse>) {
                val data = t.data

                // A null payload, or an empty list on page 1, clears loading and calls hideLoading
                // with no data shown. An empty later page still reaches showLoanHistoryDetail.
                if ((data == null) ||
                        (data.list.isEmpty() && page.toInt() == 1)) {
                    view?.setLoading(false)
                    view?.hideLoading()
                    return
                }

                if (page.toInt() == 1) {
                    view?.setLoading(false)
                    view?.showLoanHistory(data)
                } else {
                    view?.showLoanHistoryDetail(data)
                }
            }

            override fun error(msg: String) {
                view?.setLoading(false)
                view?.showMessage(msg)
            }
        })
    }

    override fun detachView() {
        dataSourceManager.destory()
    }
}
