package com.example.zxxzg.loanfree

/**
 * A view that needs the user's session: its messages are shown as toasts.
 */
interface BaseLoginView : BaseView {
    fun navigateToLogin()

    fun showToast(msg: String)

    fun hideLoading() {}

    /**
     * Every BaseView message becomes a short toast, so implementers only supply showToast.
     */
    override fun showMessage(msg: String) {
        showToast(msg)
    }
}
