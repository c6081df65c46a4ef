/*
 * Shows one lender's details from the starting Intent and, when the apply button is pressed, asks
 * the presenter for an address to open. onCreate reads the DetailData extra and fills every text
 * view from it. It then attaches itself to the injected presenter and only after that wires the
 * button. The presenter answers through showDetailText, which opens WebActivity with that address
 * and the lender's name as title. Messages arrive through showMessage and appear as short toasts.
 * onDestroy detaches the presenter.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket

import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.example.zxxzg.loanfree.R
import com.example.zxxzg.loanfree.extensions.Delegates
import com.example.zxxzg.loanfree.extensions.loadImage
import com.example.zxxzg.loanfree.loan.loansupermarket.contacts.DetailContract
import com.example.zxxzg.loanfree.loan.loansupermarket.domain.DetailData
import com.jaeger.library.StatusBarUtil
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * A partner lender's details; "apply" opens its website.
 */
class LoanDetailsActivity : DaggerAppCompatActivity(), DetailContract.View {
    /**
     * Dagger's activity injects this during super.onCreate, so it is set before anything below
     * uses it.
     */
    @Inject
    lateinit var presenter: DetailContract.Presenter

    private val mobile: String by Delegates().createPreferences(this, "mobile", "")
    private lateinit var detail: DetailData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.a(this, Color.BLACK)
        setContentView(R.layout.activity_loan_details)
        // The extra must be present and must be a DetailData; otherwise the cast throws and the
        // activity fails to start.
        detail = intent.getSerializableExtra("detail_data") as DetailData
        find<TextView>(R.id.title_name).text = detail.name
        find<ImageView>(R.id.title_back).onClick { finish() }
        find<ImageView>(R.id.detail_icon).loadImage(detail.icon, R.mipmap.ic_launcher)
        find<TextView>(R.id.detail_name).text = detail.name
        find<TextView>(R.id.detail_des).text = detail.des
        find<TextView>(R.id.detail_deadline).text = detail.deadline
        find<TextView>(R.id.detail_rate).text = detail.rate
        find<TextView>(R.id.detail_limit).text = detail.limitRange
        // List fields show one entry per line, and an empty list leaves the view blank.
        find<TextView>(R.id.detail_condition).text = detail.apply_condition.joinToString("\n")
        find<TextView>(R.id.detail_repay_type).text = detail.repay_type.joinToString("\n")
        find<TextView>(R.id.detail_loan_time).text = detail.loan_time
        find<TextView>(R.id.detail_phone).text = detail.contacts_phone
        find<TextView>(R.id.detail_introduce).text = detail.introduce
        // The view is attached before the button is wired, so a click only reaches a presenter
        // that already holds this view.
        presenter.attachView(this)
        // Each click sends the lender's id with mobile, read through its delegate at click time.
        find<Button>(R.id.detail_apply).onClick { presenter.loadDetail(detail.id, mobile) }
    }

    /**
     * detail was set in onCreate before the presenter was attached, so this lateinit is
     * initialized whenever this runs.
     */
    override fun showDetailText(str: String) {
        startActivity<WebActivity>("address" to str, "title" to detail.name)
    }

    override fun showMessage(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate.
        presenter.detachView()
    }
}
