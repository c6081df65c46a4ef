/*
 * Login screen that reads a mobile number and a code, hands them to the injected presenter, and
 * stores the returned session fields on success. Five properties are delegated to
 * Delegates().createPreferences under the keys shown, with empty defaults. The saved mobile is
 * read back to prefill the field. The presenter is attached in onCreate once the layout is set and
 * detached in onDestroy.
 */
package com.example.zxxzg.loanfree.login

import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import com.example.zxxzg.loanfree.R
import com.example.zxxzg.loanfree.extensions.Delegates
import com.example.zxxzg.loanfree.extensions.createLoadingDialog
import com.example.zxxzg.loanfree.index.MainActivity
import com.example.zxxzg.loanfree.login.domain.LoginResponse
import com.jaeger.library.StatusBarUtil
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_login.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class LoginActivity : DaggerAppCompatActivity(), LoginContract.BaseLoginView {
    @Inject
    lateinit var mPresenter: LoginContract.BaseLoginPresenter

    private lateinit var loadingDialog: Dialog

    private var mobile:String by Delegates().createPreferences(this, "mobile", "")
    private var token:String by Delegates().createPreferences(this, "token", "")
    private var tokenTime:String by Delegates().createPreferences(this, "token_time", "")
    private var id:String by Delegates().createPreferences(this, "id", "")
    private var amount:String by Delegates().createPreferences(this, "amount", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.a(this)
        setContentView(R.layout.activity_login)

        // Attached before the click listeners are set, so the presenter has its view before any
        // login or code request can run.
        mPresenter.attachView(this)

        login_name.setText(mobile)
        // Puts the cursor after the prefilled number. When a number is already saved, focus jumps
        // to the code field.
        login_name.setSelection(mobile.length)

        if (mobile.length > 0) {
            login_code.requestFocus()
        }

        login_protocol.onClick { }

        login.onClick {
            mPresenter.login(login_name.text.toString(), login_code.text.toString())
        }

        login_get_code.onClick {
            mPresenter.requestCode(login_name.text.toString())
        }
    }

    override fun onLoginSuccess(response: LoginResponse) {
        mobile = response.mobile
        token = response.token
        tokenTime = response.token_time
        id = response.id
        amount = response.amount


        // finish removes this screen, so pressing back from MainActivity does not return to login.
        startActivity<MainActivity>()
        finish()
    }

    override fun setCodeButton(text: String, enabled: Boolean) {
        login_get_code.text = text
        // Only clickability is toggled, not isEnabled, so the button can show new text while
        // ignoring taps.
        login_get_code.isClickable = enabled
    }

    /**
     * loadingDialog is lateinit, so a false call must follow a true one. Each true call stores a
     * new dialog in place of the last reference.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            loadingDialog = createLoadingDialog("正在登录")
        } else {
            loadingDialog.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mPresenter.detachView()
    }

    override fun showMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}
