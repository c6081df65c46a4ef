/*
 * Loads one page of loans and moves the view through loading, empty, content and error states. The
 * request runs on the io scheduler. Everything after observeOn, including the mapping into
 * ShowHomeLoanInfo, runs on the Android main thread. attachView stores the view and at once asks
 * for page 1 with 10 items; detachView clears the view and disposes the pending request.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket.presenter

import com.example.zxxzg.loanfree.loan.loansupermarket.contacts.HomeContract
import com.example.zxxzg.loanfree.loan.loansupermarket.domain.ShowHomeLoanInfo
import com.zx.loansupermarket.home.api.ApiManager
import com.zx.loansupermarket.home.api.CommonRequest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class HomeRecommendPresenter @Inject constructor() : HomeContract.Presenter
{

    private var view: HomeContract.View? = null
    private var disposable: Disposable? = null


    override fun loadLoanList(page: Int, limit: Int)
    {
        view?.setLoading(true)
        // CommonRequest takes limit before page.
        disposable = ApiManager().createLoanApi().fetchLoanList(CommonRequest(limit, page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // A missing all_page becomes 0, but a non-numeric all_page or a null list
                    // throws here, which leads to showError rather than showEmpty.
                    it.data.run {
                        ShowHomeLoanInfo(
                                all_page?.run { Integer.parseInt(this) } ?: 0,
                                count,
                                page,
                                list!!
                        )
                    }

                }
                .subscribe({
                    // Loading is cleared on both success and error, matching the true that was set
                    // before the request.
                    view?.setLoading(false)
                    if (it == null || it.datas.isEmpty())
                    {
                        view?.showEmpty()
                    } else
                    {
                        view?.showLoanInfoContent(it)
                    }
                }, {
                    view?.setLoading(false)
                    view?.showError()
                })
    }

    override fun setView(view: HomeContract.View?)
    {
        this.view = view
    }

    fun getView(): HomeContract.View?
    {
        return view
    }

    override fun attachView(view: HomeContract.View)
    {
        setView(view)
        loadLoanList(1, 10)
    }

    override fun detachView()
    {
        setView(null)
        disposable?.let {
            if (!it.isDisposed)
            {
                disposable?.dispose()
            }
        }

    }

}
