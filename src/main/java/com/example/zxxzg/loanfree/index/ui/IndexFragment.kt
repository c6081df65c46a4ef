/*
 * Shows a loan screen: rotating loan cases, product amounts picked on a ruler, and an update
 * prompt. On view creation it attaches itself to the injected presenter and asks for loan cases,
 * products and the server version, which the presenter returns through the show methods. The
 * chosen product, first by default and then by the ruler, is kept in selectedProduct and handed to
 * the loan confirmation screen by the apply button.
 */
package com.example.zxxzg.loanfree.index.ui

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import com.example.zxxzg.loanfree.CommonApplication
import com.example.zxxzg.loanfree.R
import com.example.zxxzg.loanfree.extensions.Delegates
import com.example.zxxzg.loanfree.index.IndexContract
import com.example.zxxzg.loanfree.index.domain.Product
import com.example.zxxzg.loanfree.index.domain.VersionPlatform
import com.example.zxxzg.loanfree.loan.LoanConfirmActivity
import com.example.zxxzg.loanfree.widget.TRule
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_index.*
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dip
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.support.v4.ctx
import org.jetbrains.anko.support.v4.startActivity

class IndexFragment: DaggerFragment(), IndexContract.BaseIndexView {
    private var mobile: String by Delegates().createPreferences(CommonApplication.instance!!, "mobile", "")
    private var token: String by Delegates().createPreferences(CommonApplication.instance!!, "token", "")

    @Inject
    lateinit var mPresenter: IndexContract.BaseIndexPresenter
    /**
     * Null until products arrive, or if the list is empty; the apply button then passes null
     * extras.
     */
    private var selectedProduct: Product? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.fragment_index, container, false)
        view.find<Button>(R.id.index_loan_apply).onClick {
            startActivity<LoanConfirmActivity>("id" to selectedProduct?.id,
                    "amount" to selectedProduct?.amount,
                    "real_amount" to selectedProduct?.actual_amount,
                    "service_amount" to selectedProduct?.service_charge)
        }
        // Attaching must come before the load calls so the presenter's replies have a view to
        // reach; detachView in onDestroyView undoes it.
        mPresenter.attachView(this)
        mPresenter.loadLoanCases()
        mPresenter.loadProducts()
        mPresenter.checkVersion()
        return view
    }

    override fun showLoanCases(loancases: List<String>) {
         // Each case string becomes a full-size white TextView with 20dp side padding, appended to
         // index_loan_cases, which then flips through them.
         loancases?.forEach {
            val textView = TextView(ctx).apply {
                text =  it
                layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                setPadding(activity.dip(20),0,activity.dip(20),0)
                backgroundColor = Color.WHITE
                gravity = Gravity.CENTER_VERTICAL

            }
            index_loan_cases.addView(textView)
        }
        index_loan_cases.startFlipping()
    }

    override fun showProducts(products: List<Product>) {
        // The first product is shown and selected by default; an empty list leaves the texts and
        // selection null.
        val defaultProduct = products?.getOrNull(0)
        index_loan_amount.text = defaultProduct?.amount
        index_loan_real_amount.text = defaultProduct?.actual_amount
        index_loan_service_charge.text = defaultProduct?.service_charge
        selectedProduct = products?.getOrNull(0)
        // Ruler labels are the product amounts in list order.
        index_credit.setData(ArrayList(products.map { it.amount }))
        index_credit.setOnRulerChangeListener { t, index ->
            selectedProduct = products[index -1]
            index_loan_amount.text = products[index -1].amount
            index_loan_real_amount.text = products[index -1].actual_amount
            index_loan_service_charge.text = products[index -1].service_charge

        }
    }

    override fun showVersion(versionInfo: VersionPlatform) {
        val android = versionInfo.android
        // No download URL means no update is offered.
        if (android.down_url.isEmpty()){
            return
        }
        try {
            // Dots are removed only for the extra passed on: "v1.2.3" gives 123.
            val serverVersionName = android.version.replace("v","").replace("V","").replace(".","")
            val serverVersionCode = Integer.parseInt(serverVersionName)
            val localVersionName = ctx.packageManager.getPackageInfo(ctx.packageName,0).versionName.replace("v","").replace("V","")
            // Parts are compared in order, with missing parts counted as 0: server "1.10" against
            // local "1.9" gives differences [0, 1], so the update shows; "2.0" against "2" gives
            // 0, so it does not.
            val serverParts = android.version.replace("v","").replace("V","").split(".").map { Integer.parseInt(it) }
            val localParts = localVersionName.split(".").map { Integer.parseInt(it) }
            val newer = (0 until maxOf(serverParts.size, localParts.size)).map { serverParts.getOrElse(it) { 0 } - localParts.getOrElse(it) { 0 } }.firstOrNull { it != 0 } ?: 0
            if (newer > 0){
                startActivity<UpdateVersionActivity>(
                        "down_url" to android.down_url,
                        "updateContent" to android.message,
                        "newVersion" to serverVersionCode.toString())
                // Zero animations open the update screen without a transition.
                activity?.overridePendingTransition(0,0)
            }
        }catch (ex:Exception){
            // A non-numeric part or a failed package lookup ends here; the error is only logged
            // and no update is shown.
            Log.e("UpdateVersion","Access UpdateVersion API error")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPresenter.detachView()
    }
    override fun showMessage(msg: String) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
    }


}
