/*
 * Pairs the loan list screen with a presenter that loads pages by index and size; the view's
 * default methods drive the status of its LoadingLayout.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket.contacts

import com.example.zxxzg.loanfree.BasePresenter
import com.example.zxxzg.loanfree.BaseView
import com.example.zxxzg.loanfree.loan.loansupermarket.domain.ShowHomeLoanInfo
import com.weavey.loading.lib.LoadingLayout

interface HomeContract {
    interface View: BaseView {
        fun showLoanInfo(loanInfo: ShowHomeLoanInfo)
        val loadingLayout: LoadingLayout

        fun showError() {
            loadingLayout.setStatus(LoadingLayout.Error)
        }

        fun showEmpty() {
            loadingLayout.setStatus(LoadingLayout.Empty)
        }

        /**
         * Sets the Success status before handing the data to showLoanInfo, so the content is
         * visible when it is filled in.
         */
        fun showLoanInfoContent(loanInfo: ShowHomeLoanInfo) {
            loadingLayout.setStatus(LoadingLayout.Success)
            showLoanInfo(loanInfo)
        }
    }

    interface Presenter: BasePresenter<View>{
        fun loadLoanList(pageIndex: Int, pageSize: Int)
    }
}
