/*
 * Pairs presenter and view interfaces for the index screen and the splash screen. The index
 * presenter loads loan cases, products and version data, and its view displays them. The splash
 * pair adds nothing beyond the base types.
 */
package com.example.zxxzg.loanfree.index

import com.example.zxxzg.loanfree.BasePresenter
import com.example.zxxzg.loanfree.BaseView
import com.example.zxxzg.loanfree.index.domain.Product
import com.example.zxxzg.loanfree.index.domain.VersionPlatform

class IndexContract {

    interface BaseIndexPresenter : BasePresenter<BaseIndexView> {
        fun loadLoanCases()
        fun loadProducts()
        fun checkVersion()
    }

    interface BaseIndexView : BaseView {
        fun showLoanCases(cases: List<String>)
        fun showProducts(products: List<Product>)
        fun showVersion(versionPlatform: VersionPlatform)
    }


    interface BaseSplashPresenter : BasePresenter<BaseSplashView>
    interface BaseSplashView : BaseView

}
