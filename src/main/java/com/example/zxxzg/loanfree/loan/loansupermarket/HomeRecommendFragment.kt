/*
 * Shows a paged list of recommended loans and lets the user pull to refresh, load more, and open a
 * loan's details. The injected presenter fetches pages of 10 and reports back through
 * showLoanInfo, showMessage and setLoading. The refresh flag and currentPage decide whether each
 * result replaces or extends the adapter's data. The presenter is attached after the views are
 * built and detached in onDestroy.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket

import android.graphics.Rect
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.example.zxxzg.loanfree.R
import com.example.zxxzg.loanfree.extensions.loadImage
import com.example.zxxzg.loanfree.loan.loansupermarket.contacts.HomeContract
import com.example.zxxzg.loanfree.loan.loansupermarket.domain.HomeLoanInfo
import com.example.zxxzg.loanfree.loan.loansupermarket.domain.ShowHomeLoanInfo
import com.example.zxxzg.loanfree.loan.loansupermarket.domain.convertToDetailData
import com.weavey.loading.lib.LoadingLayout
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.jetbrains.anko.support.v4.startActivity

class HomeRecommendFragment : DaggerFragment(), HomeContract.View {

    @Inject
    lateinit var mPresenter: HomeContract.Presenter

    private lateinit var mLoanList: RecyclerView
    private lateinit var mRefreshView: SwipeRefreshLayout
    override lateinit var loadingLayout: LoadingLayout

    private var adapter: RecommendAdapter? = null
    private var itemDecoration: RecyclerView.ItemDecoration? = null

    /**
     * True when the next result should replace the list, and false when it should be appended.
     */
    private var refresh = true
    /**
     * The next page to request, not the last page loaded. After the first load it is 2.
     */
    private var currentPage = 1
    private var totalPage = 1

    override fun onCreateView(inflater: LayoutInflater,
                          container: ViewGroup?,
                          savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.fragment_home_recommend,
                container, false)
        mLoanList = rootView.findViewById<RecyclerView>(R.id.recommend_list)
        mRefreshView = rootView.findViewById<SwipeRefreshLayout>(R.id.recommend_refresh)
        loadingLayout = rootView.findViewById<LoadingLayout>(R.id.recommend_loading)
        // Retries currentPage, so after a failed load-more it asks for the same page again.
        loadingLayout.setOnReloadListener { mPresenter.loadLoanList(currentPage, 10) }

        mLoanList.layoutManager = LinearLayoutManager(activity)
        mRefreshView.setOnRefreshListener {
            // Pull-to-refresh always starts again from page 1 and replaces the list.
            refresh = true
            mPresenter.loadLoanList(1, 10)
        }
        adapter = RecommendAdapter()
        mLoanList.adapter = adapter

        // The decoration is kept across view recreation and added to each new RecyclerView.
        if (itemDecoration == null) {
            itemDecoration = HomeRecommendDecoration()
        }
        itemDecoration?.let { mLoanList.addItemDecoration(it) }

        adapter?.setOnLoadMoreListener({
            // Example: with totalPage 3 and currentPage 3, page 3 is requested. The result then
            // moves currentPage to 4 and ends load-more.
            if (currentPage <= totalPage) {
                refresh = false
                mPresenter.loadLoanList(currentPage, 10)
            } else {
                adapter?.loadMoreEnd()
            }
        }, mLoanList)

        // Attached only after the views and adapter are set, so any callback finds them ready.
        mPresenter.attachView(this)

        return rootView
    }

    override fun showLoanInfo(loanInfo: ShowHomeLoanInfo) {
        totalPage = loanInfo.pageTotal
        if (refresh) {
            currentPage = 2
            adapter?.setNewData(loanInfo.datas)
            // After a refresh, load-more is turned off when the first page does not fill the list.
            adapter?.disableLoadMoreIfNotFullPage(mLoanList)
        } else {
            currentPage += 1
            adapter?.addData(loanInfo.datas)
            adapter?.loadMoreComplete()
        }

        // For example, a single-page result moves currentPage to 2, which is greater than 1, so
        // the footer shows that nothing more is left.
        if (currentPage > loanInfo.pageTotal) {
            adapter?.loadMoreEnd()
        }

        // Set again on every result. The tapped row is converted to detail data and passed under
        // "detail_data".
        adapter?.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position: Int ->
            val data = adapter?.data?.get(position)?.convertToDetailData()
            startActivity<LoanDetailsActivity>(
                    "detail_data" to data!!
            )
        }
    }

    override fun setLoading(loading: Boolean) {
        mRefreshView.isRefreshing = loading
    }

    override fun showMessage(msg: String) {
        // If nothing is loaded yet, the loading layout's error state is shown. Otherwise only the
        // load-more footer is marked failed, so the user can retry.
        val data = adapter?.data
        if (data != null) {
            if (data.isEmpty()) {
                super.showError()
                return
            }
        }
        adapter?.loadMoreFail()
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class RecommendAdapter : BaseQuickAdapter<HomeLoanInfo.ListEntity, BaseViewHolder>(R.layout.loan_recommend, null) {
        override fun convert(holder: BaseViewHolder?, item: HomeLoanInfo.ListEntity) {
            // Amount and term are shown as min～max ranges, and the rate gets a % sign.
            holder?.setText(R.id.recommend_name, item.name)
                    ?.setText(R.id.recommend_des, item.desc)
                    ?.setText(R.id.recommend_loan, "${item.min_position}～${item.max_position}")
                    ?.setText(R.id.recommend_time, "${item.min_deadline}～${item.max_deadline}天")
                    ?.setText(R.id.recommend_rate, "${item.rate}%")

            val view = holder?.getView<ImageView>(R.id.recommend_icon)
            // A missing logo is passed as an empty string.
            view!!.loadImage(item.logo ?: "", null)
        }
    }

    inner class HomeRecommendDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect?,
                                  view: View?,
                                  parent: RecyclerView?,
                                  state: RecyclerView.State?) {
            super.getItemOffsets(outRect, view, parent, state)
            // Adds a 20-pixel gap below every item.
            outRect?.set(0, 0, 0, 20)
        }
    }
}
