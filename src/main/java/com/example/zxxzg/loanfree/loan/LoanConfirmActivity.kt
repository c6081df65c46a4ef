/*
 * Shows a loan confirmation screen built from intent extras, submits the loan through an injected
 * presenter and sends the user on according to the result code. The amount extras are only
 * displayed. The "id" extra, together with mobile and token, is what the confirm button passes to
 * applyLoan, and results come back through the LoanContract.BaseLoanConfirmView methods.
 */
package com.example.zxxzg.loanfree.loan

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.example.zxxzg.loanfree.BaseLoginActivity
import com.example.zxxzg.loanfree.R
import com.example.zxxzg.loanfree.extensions.createLoadingDialog
import com.example.zxxzg.loanfree.loan.domain.ApplyLoanResponse
import com.example.zxxzg.loanfree.loan.loansupermarket.LoanSuperMarketRecommendActivity
import com.example.zxxzg.loanfree.login.LoginActivity
import com.example.zxxzg.loanfree.user.ui.UserInfoCertifiedActivity
import com.jaeger.library.StatusBarUtil
import javax.inject.Inject
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk25.coroutines.onClick

class LoanConfirmActivity: BaseLoginActivity(), LoanContract.BaseLoanConfirmView {
    @Inject
    lateinit var mPresenter: LoanContract.BaseLoanConfirmPresenter
    /**
     * Holds only the most recently created loading dialog and stays null until showLoading(true)
     * first runs.
     */
    private var loadingDialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.a(this, Color.BLACK)
        setContentView(R.layout.activity_loan_confirm)
        // UI事件绑定
        val titleName = findViewById<TextView>(R.id.title_name)
        titleName.text = "借款"
        val titleBack = findViewById<ImageView>(R.id.title_back)
        titleBack.onClick { finish() }

        val loanAmount = findViewById<TextView>(R.id.loan_confirm_loan_amount)
        // Each amount is the raw extra text plus the yuan suffix, so an extra of "500" displays as
        // "500元"; nothing is parsed or calculated here.
        loanAmount.text = intent.getStringExtra("amount") + "元"
        val loanRealAmount = findViewById<TextView>(R.id.loan_confirm_loan_real_amount)
        loanRealAmount.text = intent.getStringExtra("real_amount") + "元"
        val loanServiceAmount = findViewById<TextView>(R.id.loan_confirm_loan_service_amount)
        loanServiceAmount.text = intent.getStringExtra("service_amount") + "元"

        val loanConfirm = findViewById<Button>(R.id.loan_confirm)
        loanConfirm.onClick {
            // The product id is read from the intent when the button is clicked, not stored during
            // onCreate.
            val productId = intent.getStringExtra("id")
            mPresenter.applyLoan(mobile, token, productId)
        }
        mPresenter.attachView(this)
    }

    override fun showLoading(show: Boolean) {
        if(show) {
            // Every true call creates a new dialog and overwrites this reference, so after two
            // true calls a false call dismisses only the second dialog.
            loadingDialog = createLoadingDialog("正在加载")
        } else {
            loadingDialog?.dismiss()
        }
    }

    override fun showApplyLoanResult(loanResponse: ApplyLoanResponse) {
        // Codes "1", "1001" and "1002" close this screen; the last two first open certification or
        // the loan supermarket. "1003" opens login but keeps this screen open. "1004" and "1005"
        // only show a toast, and any other code does nothing.
        when(loanResponse.code){
            "1" -> {
                Toast.makeText(this, "申请已通过", Toast.LENGTH_SHORT).show()
                finish()
            }
            "1001" -> {
                startActivity<UserInfoCertifiedActivity>()
                finish()
            }
            "1002" -> {
                startActivity<LoanSuperMarketRecommendActivity>()
                finish()
            }
            "1003" -> {startActivity<LoginActivity>()}
            "1004" -> {
                Toast.makeText(this, "非法操作", Toast.LENGTH_SHORT).show()
            }
            "1005" -> {
                Toast.makeText(this, "当前有未结清借款", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
