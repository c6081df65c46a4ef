/*
 * Shows the personal-center screen. It reads the stored mobile number and amount through
 * preference delegates and displays them in the inflated layout. Each row is wired to open another
 * activity, dial a support number or log out, and logging out clears the token before opening
 * login. The two overrides meet the personal-center view contract by opening login or showing a
 * short toast.
 */
package com.example.zxxzg.loanfree.index.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.example.zxxzg.loanfree.CommonApplication
import com.example.zxxzg.loanfree.R
import com.example.zxxzg.loanfree.extensions.Delegates
import com.example.zxxzg.loanfree.extensions.callPhone
import com.example.zxxzg.loanfree.loan.LoanHistoryActivity
import com.example.zxxzg.loanfree.login.LoginActivity
import com.example.zxxzg.loanfree.user.UserContract
import com.example.zxxzg.loanfree.user.ui.AboutUsActivity
import com.example.zxxzg.loanfree.user.ui.FeedbackActivity
import com.example.zxxzg.loanfree.user.ui.UserInfoCertifiedActivity
import dagger.android.support.DaggerFragment
import org.jetbrains.anko.noButton
import org.jetbrains.anko.support.v4.alert
import org.jetbrains.anko.support.v4.intentFor
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.yesButton
import org.jetbrains.anko.sdk25.coroutines.onClick

class PersonalFragment : DaggerFragment(), UserContract.BasePersonalCenterView {

    var mobile by Delegates().createPreferences(CommonApplication.instance!!, "mobile",  "")
    var token by Delegates().createPreferences(CommonApplication.instance!!, "token",  "")
    private var amount by Delegates().createPreferences(CommonApplication.instance!!, "amount",  "")
    override  fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_personal, container, false)
        // 完善信息
        view.findViewById<TextView>(R.id.personal_add_userInfo).onClick {
            startActivity(intentFor<UserInfoCertifiedActivity>("isJump" to true))
        }
        view.findViewById<TextView>(R.id.personal_loan_history).onClick {
            startActivity<LoanHistoryActivity>()
        }
        view.findViewById<LinearLayout>(R.id.personal_feedback).onClick {
            startActivity<FeedbackActivity>()
        }
        view.findViewById<LinearLayout>(R.id.personal_about_us).onClick {
            startActivity<AboutUsActivity>()
        }
        view.findViewById<LinearLayout>(R.id.personal_contact_worker).onClick {
            activity.callPhone("400123456")
        }
        view.findViewById<TextView>(R.id.personal_logout).onClick {
            // The dialog has only a title and an empty message, and the empty no-button block just
            // dismisses it.
            alert(message = "", title = "确定退出？"){
                yesButton {
                    // Starting the login screen does not finish the current activity, so it stays
                    // on the back stack beneath login.
                    token = ""
                    startActivity<LoginActivity>()
                }
                noButton {  }
            }.show()
        }
        // Characters at indices 4 to 7 are masked, so "13812345678" becomes "1381****678". The
        // mobile value must be at least 8 characters long, or replaceRange throws
        // IndexOutOfBoundsException; that includes the empty default.
        view.findViewById<TextView>(R.id.personal_name).text = mobile.replaceRange(4, 8, "****")
        view.findViewById<TextView>(R.id.personal_amount).text = amount
        return view
    }

    override fun navigateToLogin() {
        startActivity<LoginActivity>()
    }

    override fun showToast(msg: String) {
        // Uses LENGTH_SHORT and the host activity as the context, so it serves any message passed
        // by the contract's caller.
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }
}
