/*
 * Presenter that submits a loan application for the confirm screen and passes the result to an
 * optional view. The view set by attachView or setView may be null, so every view call is a safe
 * call. applyLoan shows a loading state around an asynchronous DataSourceManager request, and
 * detachView destroys that manager.
 */
package com.example.zxxzg.loanfree.loan.presenter

import com.example.zxxzg.loanfree.data.DataSource
import com.example.zxxzg.loanfree.data.DataSourceManager
import com.example.zxxzg.loanfree.data.HttpResponse
import com.example.zxxzg.loanfree.loan.LoanContract
import com.example.zxxzg.loanfree.loan.domain.ApplyLoanResponse
import javax.inject.Inject
import kotlin.jvm.JvmField

class LoanConfirmPresenter @Inject constructor(@Inject @JvmField var dataSourceManager: DataSourceManager) : LoanContract.BaseLoanConfirmPresenter {
    private var view:LoanContract.BaseLoanConfirmView? = null

    override fun setView(view: LoanContract.BaseLoanConfirmView?) {
        this.view = view
    }

    public fun getView() = view

    override fun attachView(t: LoanContract.BaseLoanConfirmView) {
        setView(t)
    }

    override fun applyLoan(mobile: String, token: String, product_id: String) {
        // If mobile or token is empty, no request is sent and no loading is shown; the view gets
        // an ApplyLoanResponse built with "1003" instead.
        if (mobile.isNotEmpty() && token.isNotEmpty()) {
            view?.showLoading(true)

            dataSourceManager.applyLoan(mobile, token, product_id, object : DataSource.CallBack<HttpResponse<ApplyLoanResponse>> {
                override fun success(t: HttpResponse<ApplyLoanResponse>) {
                    view?.showLoading(false)

                    // Only status "1" passes the data on; any other status shows a fixed generic
                    // failure message.
                    if (t.status == "1") {
                        view?.showApplyLoanResult(t.data)
                    } else {
                        view?.showMessage("请求失败，请稍候再试")
                    }
                }

                override fun error(msg: String) {
                    view?.showLoading(false)
                    view?.showMessage(msg)
                }
            })
        } else {
            view?.showApplyLoanResult(ApplyLoanResponse("1003"))
        }
    }

    override fun detachView() {
        dataSourceManager.destory()
    }


}
