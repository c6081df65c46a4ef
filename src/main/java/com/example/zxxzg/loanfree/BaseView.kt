/*
 * View contract: show a message, plus an optional no-op loading toggle.
 */
package com.example.zxxzg.loanfree

interface BaseView {
    fun showMessage(msg: String)

    fun setLoading(loading: Boolean) {}
}
