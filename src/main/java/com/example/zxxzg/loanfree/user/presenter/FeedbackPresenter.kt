/*
 * Checks and submits user feedback through DataSourceManager, reporting progress and outcome to
 * the view it holds. Blank input is refused with a message before any request is made. Otherwise
 * the submit loading indicator is turned on, and both callback paths turn it off and show a
 * message. The view field is nullable, so after setView(null) every update is skipped.
 */
package com.example.zxxzg.loanfree.user.presenter

import com.example.zxxzg.loanfree.data.DataSource
import com.example.zxxzg.loanfree.data.DataSourceManager
import com.example.zxxzg.loanfree.data.HttpResponse
import com.example.zxxzg.loanfree.user.UserContract
import javax.inject.Inject
import kotlin.jvm.JvmField

class FeedbackPresenter @Inject constructor(@Inject @JvmField var dataSourceManager: DataSourceManager) : UserContract.BaseFeedbackPresenter {
    private var view: UserContract.BaseFeedbackView? = null

    override fun setView(view: UserContract.BaseFeedbackView?) {
        this.view = view
    }

    override fun submitFeedback(content: String, mobile: String) {
        // isBlank treats whitespace-only input as empty, so "   " is refused without a request.
        if (content.isBlank()) {
            view?.showMessage("请输入反馈内容")
            return
        }
        view?.showSubmitLoading(true)
        dataSourceManager.submitFeedback(content, mobile, object : DataSource.CallBack<HttpResponse<Any>> {
            override fun success(t: HttpResponse<Any>) {
                view?.showSubmitLoading(false)
                // The server's info text is shown when present; otherwise a fixed message is
                // shown.
                view?.showMessage(if (t.info.isEmpty()) "提交成功" else t.info)
            }

            override fun error(msg: String) {
                view?.showSubmitLoading(false)
                view?.showMessage(msg)
            }
        })
    }

    override fun detachView() {
        // Forwards to dataSourceManager.destory; the view reference stays as last set.
        dataSourceManager.destory()
    }
}
