/*
 * Pairs view and presenter interfaces for loan history and loan confirmation, and ties each
 * presenter to its view type through BasePresenter's type parameter. Both views extend
 * BaseLoginView, and each presenter request takes mobile and token.
 */
package com.example.zxxzg.loanfree.loan

import com.example.zxxzg.loanfree.BaseLoginView
import com.example.zxxzg.loanfree.BasePresenter
import com.example.zxxzg.loanfree.loan.domain.ApplyLoanResponse
import com.example.zxxzg.loanfree.loan.domain.LoanHistoryResponse

class LoanContract {
    interface BaseLoanHistoryView: BaseLoginView {
        fun showLoanHistory(loanHistoryResponse: LoanHistoryResponse)
        fun showLoanHistoryDetail(loanHistoryResponse: LoanHistoryResponse)
    }
    interface BaseLoanHistoryPresenter : BasePresenter<BaseLoanHistoryView> {
        /**
         * Page and limit are passed as strings, not numbers.
         */
        fun loadLoanHistory(mobile: String, token: String, page: String, limit: String)
    }
    interface BaseLoanConfirmView: BaseLoginView {
        fun showLoading(show: Boolean)
        fun showApplyLoanResult(loanResponse: ApplyLoanResponse)
    }
    interface BaseLoanConfirmPresenter : BasePresenter<BaseLoanConfirmView> {
        fun applyLoan(mobile: String, token: String, productId: String)
    }
}
