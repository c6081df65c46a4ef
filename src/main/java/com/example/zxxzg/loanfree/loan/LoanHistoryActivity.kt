/*
 * Shows the user's loan records as a paged list with pull-to-refresh. onCreate wires the buttons
 * and the reload and refresh listeners, attaches itself to the injected presenter and requests the
 * first page. The presenter then reports back through showLoanHistory, showLoanHistoryDetail,
 * showToast, hideLoading and setLoading. The shared page counter ties these together: each
 * successful delivery advances it, refresh resets it to 1, and showToast checks whether it is 1 to
 * choose between a full error screen and a failed load-more. Each row's status code becomes a
 * label, a color and a choice of which date block to show.
 */
package com.example.zxxzg.loanfree.loan

import android.graphics.Color
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.zxxzg.loanfree.BaseLoginActivity
import com.example.zxxzg.loanfree.R
import com.example.zxxzg.loanfree.index.MainActivity
import com.example.zxxzg.loanfree.loan.domain.LoanHistoryItem
import com.example.zxxzg.loanfree.loan.domain.LoanHistoryResponse
import com.jaeger.library.StatusBarUtil
import com.weavey.loading.lib.LoadingLayout
import javax.inject.Inject
import org.jetbrains.anko.find
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * 借款记录列表界面
 */
class LoanHistoryActivity : BaseLoginActivity(), LoanContract.BaseLoanHistoryView {
    var adapter: LoanHistoryAdapter? = null
    /**
     * Number of the next page to request, starting at 1; it is sent as a string alongside
     * pageSize.
     */
    var page = 1
    val pageSize = "5"
    @Inject
    lateinit var mPresenter: LoanContract.BaseLoanHistoryPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.a(this, Color.BLACK)
        setContentView(R.layout.activity_loan_history)
        find<TextView>(R.id.title_name).text = "借款记录"
        find<ImageView>(R.id.title_back).onClick { finish() }
        find<Button>(R.id.loan_history_loan).onClick {
            startActivity<MainActivity>()
            finish()
        }
        find<LoadingLayout>(R.id.loan_history_loading).setOnReloadListener {
            // Retries the request for whatever page the counter currently names.
            mPresenter.loadLoanHistory(mobile, token, page.toString(), pageSize)
        }
        find<SwipeRefreshLayout>(R.id.loan_history_refresh).setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Paging restarts from the first page, so a failure on this request shows the full
                // error screen in showToast.
                page = 1
                mPresenter.loadLoanHistory(mobile, token, page.toString(), pageSize)
            }
        })
        // The view is attached before the first request so the presenter has somewhere to deliver
        // its answer.
        mPresenter.attachView(this)
        mPresenter.loadLoanHistory(mobile, token, page.toString(), pageSize)
        find<RecyclerView>(R.id.loan_history_list).layoutManager = LinearLayoutManager(this)
        adapter = LoanHistoryAdapter()
        find<RecyclerView>(R.id.loan_history_list).adapter = adapter
        adapter?.setOnItemClickListener(LoanHistoryItemClickListener)
    }

    override fun showLoanHistory(data: LoanHistoryResponse) {
        find<RelativeLayout>(R.id.loan_history_noData).visibility = View.GONE
        find<LoadingLayout>(R.id.loan_history_loading).visibility = View.VISIBLE
        // The counter now names the next page; with all_page "3", loading pages 1 to 3 leaves it
        // at 4, and the next load-more call ends loading because 4 > 3.
        page++
        find<LoadingLayout>(R.id.loan_history_loading).setStatus(LoadingLayout.Success)
        adapter?.setNewData(data.list)
        adapter?.disableLoadMoreIfNotFullPage(find<RecyclerView>(R.id.loan_history_list))
        // The listener captures this response's all_page, so the page limit comes from the latest
        // full load.
        adapter?.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                if (page > data.all_page.toInt())
                    adapter?.loadMoreEnd()
                else
                    mPresenter.loadLoanHistory(mobile, token, page.toString(), pageSize)
            }
        }, find<RecyclerView>(R.id.loan_history_list))
    }

    override fun showLoanHistoryDetail(data: LoanHistoryResponse) {
        // Appends the next page and ends the load-more spinner, advancing the counter as
        // showLoanHistory does.
        page++
        adapter?.addData(data.list)
        adapter?.loadMoreComplete()
    }

    override fun showToast(msg: String) {
        // The counter is still 1 only before any page has loaded or right after a refresh reset
        // it, so the whole screen shows the error state; otherwise only the load-more footer
        // reports failure.
        if (page == 1) {
            find<LoadingLayout>(R.id.loan_history_loading).visibility = View.VISIBLE
            find<LoadingLayout>(R.id.loan_history_loading).setStatus(LoadingLayout.Error)
            find<RelativeLayout>(R.id.loan_history_noData).visibility = View.GONE
        } else {
            adapter?.loadMoreFail()
        }
    }

    override fun hideLoading() {
        // Switches to the empty-state layout by hiding the loading layout and showing the no-data
        // container.
        find<LoadingLayout>(R.id.loan_history_loading).setStatus(LoadingLayout.Success)
        find<LoadingLayout>(R.id.loan_history_loading).visibility = View.GONE
        find<RelativeLayout>(R.id.loan_history_noData).visibility = View.VISIBLE
    }

    override fun setLoading(isLoading: Boolean) {
        // true sets the loading status; false only stops the swipe-refresh spinner and leaves the
        // loading layout's status as it is.
        if (isLoading) {
            find<LoadingLayout>(R.id.loan_history_loading).setStatus(LoadingLayout.Loading)
        } else {
            find<SwipeRefreshLayout>(R.id.loan_history_refresh).isRefreshing = false
        }
    }

    inner class LoanHistoryAdapter : BaseQuickAdapter<LoanHistoryItem, BaseViewHolder>(R.layout.item_loan_history, null) {
        override fun convert(holder: BaseViewHolder?, item: LoanHistoryItem) {
            bindItem(holder, item)
        }

        protected fun bindItem(holder: BaseViewHolder?, item: LoanHistoryItem) {
            // A status outside "0" to "4" keeps an empty label and this initial color.
            var str = ""
            var color: Int = Color.parseColor("#F5A623")
            when (item.status) {
                "0" -> {
                    str = "待审核"
                    color = Color.parseColor("#F5A623")
                }
                "1" -> {
                    str = "已放款"
                    color = Color.parseColor("#24C23A")
                }
                "2" -> {
                    str = "逾期"
                    color = Color.parseColor("#E74848")
                }
                "3" -> {
                    str = "审核未通过"
                    color = Color.parseColor("#4A90E2")
                }
                "4" -> {
                    str = "已还清"
                    color = Color.parseColor("#E3E3E3")
                }
            }
            // Statuses "0" and "3" show the creation-time block; every other status, including
            // unknown ones, shows the loan-time block.
            val isRejected = item.status == "3"
            holder?.setText(R.id.item_loan_history_amount, "借款金额:${item.loan_amount}元")
                    ?.setText(R.id.item_loan_history_status, str)
                    ?.setBackgroundColor(R.id.item_loan_history_status, color)
                    ?.setText(R.id.item_loan_history_loan_time, "${item.loan_time}")
                    ?.setText(R.id.item_loan_history_pay_time, "${item.expiry_time}")
                    ?.setText(R.id.item_loan_history_create_time, "${item.create_time}")
                    ?.setVisible(R.id.item_loan_history_create_time_container, isRejected || item.status == "0")
                    ?.setVisible(R.id.item_loan_history_loan_time_container, !isRejected && item.status != "0")
        }
    }
}
