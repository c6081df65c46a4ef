/*
 * Shows the logged-in user's four certification marks and a label. It offers three actions: open
 * UserInfoActivity, bind a card through the presenter, or submit the typed name for certification.
 * The status is queried in onResume, so it reloads whenever the screen comes back to the front,
 * e.g. after UserInfoActivity finishes. It is queried again after each certification result, so
 * the marks reflect the submit.
 */
package com.example.zxxzg.loanfree.user.ui

import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.example.zxxzg.loanfree.BaseLoginActivity
import com.example.zxxzg.loanfree.R
import com.example.zxxzg.loanfree.data.HttpResponse
import com.example.zxxzg.loanfree.user.UserContract
import com.example.zxxzg.loanfree.user.domain.QueryUserCertifyStatusResponse
import com.jaeger.library.StatusBarUtil
import javax.inject.Inject
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * 用户认证: the user's certification marks, and the steps that set them.
 */
class UserInfoCertifiedActivity : BaseLoginActivity(), UserContract.BaseUserCertifiedView {
    @Inject
    lateinit var presenter: UserContract.BaseUserCertifiedPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.a(this, Color.BLACK)
        setContentView(R.layout.activity_user_info_certified)
        find<TextView>(R.id.title_name).text = "用户认证"
        find<ImageView>(R.id.title_back).onClick { finish() }
        find<TextView>(R.id.certified_userinfo).onClick { startActivity<UserInfoActivity>() }
        find<TextView>(R.id.certified_bind_card).onClick { presenter.bindCard(mobile, token) }
        find<TextView>(R.id.certified_submit).onClick {
            presenter.submitCertify(mobile, token, find<EditText>(R.id.certified_name).text.toString())
        }
        // Attached after the listeners are set but before onResume sends the first status query,
        // so that first answer has a view to reach.
        presenter.attachView(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate.
        presenter.queryCertifyStatus(mobile, token)
    }

    override fun showCertifyStatus(data: QueryUserCertifyStatusResponse) {
        find<TextView>(R.id.certified_userinfo_status).text = mark(data.mark_userinfo)
        find<TextView>(R.id.certified_card_status).text = mark(data.mark_per_record)
        find<TextView>(R.id.certified_ope_status).text = mark(data.mark_ope)
        find<TextView>(R.id.certified_ali_status).text = mark(data.mark_ali)
        find<TextView>(R.id.certified_label).text = data.label
    }

    /**
     * Only the exact string "1" counts as certified. Any other value, such as "0" or "2", shows
     * 未认证.
     */
    private fun mark(value: String) = if (value == "1") "已认证" else "未认证"

    override fun showCertifyResult(data: HttpResponse<Any>) {
        // The server's info text is used when it has any. An empty info gives the default success
        // text.
        showCertifyToast(true, if (data.info.isEmpty()) "认证成功" else data.info)
        presenter.queryCertifyStatus(mobile, token)
    }

    override fun showCertifyToast(isSuccess: Boolean, msg: String) {
        // An empty msg falls back to a default chosen by isSuccess. A non-empty msg is shown as it
        // is, whatever isSuccess says.
        showToast(if (msg.isEmpty()) (if (isSuccess) "认证成功" else "认证失败") else msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }
}
