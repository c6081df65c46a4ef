/*
 * Item-click listener for the loan history list; its handler does nothing on a tap.
 */
package com.example.zxxzg.loanfree.loan

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

object LoanHistoryItemClickListener : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }
}
