/*
 * Screen where the user types feedback and sends it together with the mobile number kept in
 * preferences. The injected presenter is attached in onCreate and detached in onDestroy. While it
 * is attached, it can call showSubmitLoading to open or close a loading dialog and showMessage to
 * toast a text. The feedback text is read from the field at the moment of each tap on submit.
 */
package com.example.zxxzg.loanfree.user.ui

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.example.zxxzg.loanfree.R
import com.example.zxxzg.loanfree.extensions.Delegates
import com.example.zxxzg.loanfree.extensions.createLoadingDialog
import com.example.zxxzg.loanfree.user.UserContract
import com.jaeger.library.StatusBarUtil
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * 意见反馈
 */
class FeedbackActivity : DaggerAppCompatActivity(), UserContract.BaseFeedbackView {
    @Inject
    lateinit var presenter: UserContract.BaseFeedbackPresenter

    /**
     * Backed by the mobile preference through Delegates().createPreferences. The delegated getter
     * runs each time submit is tapped.
     */
    private val mobile: String by Delegates().createPreferences(this, "mobile", "")
    private var loadingDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.a(this, Color.BLACK)
        setContentView(R.layout.activity_feedback)
        find<TextView>(R.id.title_name).text = "意见反馈"
        find<ImageView>(R.id.title_back).onClick { finish() }
        presenter.attachView(this)
        find<Button>(R.id.feedback_submit).onClick {
            presenter.submitFeedback(find<EditText>(R.id.feedback_content).text.toString(), mobile)
        }
    }

    override fun showSubmitLoading(loading: Boolean) {
        if (loading) {
            // The dialog is kept so that a later false call can dismiss it.
            loadingDialog = createLoadingDialog("正在提交")
        } else {
            // A false that comes before any true finds null and does nothing.
            loadingDialog?.dismiss()
        }
    }

    override fun showMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
