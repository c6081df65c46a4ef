/*
 * Pairs a detail screen that shows text with a presenter that loads details by an id and a mobile
 * number.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket.contacts

import com.example.zxxzg.loanfree.BasePresenter
import com.example.zxxzg.loanfree.BaseView

interface DetailContract {
    interface View: BaseView {
        fun showDetailText(str: String)
    }

    interface Presenter: BasePresenter<View> {
        fun loadDetail(id: String, mobile: String)
    }
}
