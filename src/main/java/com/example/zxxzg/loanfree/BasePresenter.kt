/*
 * Presenter contract whose default attachView just forwards the view to setView.
 */
package com.example.zxxzg.loanfree

interface BasePresenter<V> {
    fun setView(view: V?)

    fun attachView(t: V) {
        setView(t)
    }

    fun detachView()
}
