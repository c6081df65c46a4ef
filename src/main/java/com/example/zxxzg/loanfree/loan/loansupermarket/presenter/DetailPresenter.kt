/*
 * Fetches the detail text for an id and a mobile number and hands it to the attached view. The
 * view is held only between attachView and detachView. Results that arrive when no view is
 * attached are dropped, and detachView also disposes the pending request.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket.presenter

import com.example.zxxzg.loanfree.extensions.applySchedulers
import com.example.zxxzg.loanfree.loan.loansupermarket.contacts.DetailContract
import com.example.zxxzg.loanfree.loan.loansupermarket.data.Api
import com.example.zxxzg.loanfree.loan.loansupermarket.domain.ApplyAddressRequestBody

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class DetailPresenter @Inject constructor() : DetailContract.Presenter
{

    private var view: DetailContract.View? = null
    private var disposable: Disposable? = null

    override fun setView(view: DetailContract.View?)
    {
        this.view = view
    }

    fun getView(): DetailContract.View?
    {
        return view
    }

    override fun attachView(view: DetailContract.View)
    {
        setView(view)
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

    override fun loadDetail(id: String,mobile:String)
    {
        // Overwrites the previous disposable without disposing it, so detachView cancels only the
        // latest request.
        disposable = Api().createApplyAddressApi().queryDetail(ApplyAddressRequestBody(id,mobile)).applySchedulers().subscribe({
            // Only status "1" shows data, using toString on it.data; any other status and any
            // stream error show the same failure message.
            if (it.status == "1")
            {
                view?.showDetailText(it.data.toString())
            } else
            {
                view?.showMessage("加载失败")
            }
        }, {
            view?.showMessage("加载失败")
        })
    }

}
