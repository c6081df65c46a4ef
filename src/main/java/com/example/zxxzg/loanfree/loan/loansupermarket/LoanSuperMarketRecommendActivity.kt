/*
 * A titled screen with a back button whose body is a HomeRecommendFragment placed in
 * recommend_container.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.example.zxxzg.loanfree.R
import com.jaeger.library.StatusBarUtil
import dagger.android.support.DaggerAppCompatActivity
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * The partner lenders the app recommends when it declines a loan.
 */
class LoanSuperMarketRecommendActivity : DaggerAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.a(this, Color.BLACK)
        setContentView(R.layout.activity_loan_super_market_recommend)
        find<TextView>(R.id.title_name).text = "贷款超市"
        find<ImageView>(R.id.title_back).onClick { finish() }
        // The fragment is added only on a fresh start. After recreation, the fragment manager
        // restores the earlier fragment from the saved state, so adding again would stack a second
        // one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.recommend_container, HomeRecommendFragment())
                    .commit()
        }
    }
}
