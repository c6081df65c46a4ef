/*
 * Hosts a two-page ViewPager with a bottom bar of two tabs, loan at page 0 and personal at page 1,
 * and keeps the tab icons, text colors and status bar in step with the shown page. A tab click
 * jumps the pager without animation and repaints the tabs itself. Swipes and other page changes
 * reach onPageSelected, which repaints through the same pair of calls. resetTabIcons must run
 * before selectTab, because it paints both tabs as unselected and selectTab then highlights one.
 */
package com.example.zxxzg.loanfree.index

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.example.zxxzg.loanfree.R
import com.example.zxxzg.loanfree.index.ui.IndexFragment
import com.example.zxxzg.loanfree.index.ui.PersonalFragment
import com.jaeger.library.StatusBarUtil
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.android.synthetic.main.activity_main.*
import org.jetbrains.anko.sdk25.coroutines.onClick

class MainActivity : DaggerAppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.b(this, null)
        setContentView(R.layout.activity_main)

        // selected // 首页 loan
        selectTab(main_loan_tab_text, main_loan_tab_icon, R.mipmap.main_tab_loan_checked)
        // Clicking the tab that is already shown causes no page change, so the handler repaints
        // the tabs itself instead of relying on the listener.
        index_loan.onClick {
            // 借款
            home_pager.setCurrentItem(0, false)
            resetTabIcons()
            selectTab(main_loan_tab_text, main_loan_tab_icon, R.mipmap.main_tab_loan_checked)

        }

        index_personal.onClick {
            // 账户
            home_pager.setCurrentItem(1, false)
            resetTabIcons()
            selectTab(main_mine_tab_text, main_mine_tab_icon, R.mipmap.main_tab_mine_checked)
        }

        home_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {}
            override fun onPageSelected(position: Int) {
                //tab图标状态还原
                resetTabIcons()
                when (position) {
                    0 -> {
                        StatusBarUtil.b(this@MainActivity, null)
                        selectTab(main_loan_tab_text, main_loan_tab_icon, R.mipmap.main_tab_loan_checked)
                    }
                    1 -> {
                        // mine
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
                        } else {
                            StatusBarUtil.a(this@MainActivity, 0) // 6.0以下
                        }
                        selectTab(main_mine_tab_text, main_mine_tab_icon, R.mipmap.main_tab_mine_checked)
                    }
                }
            }
        }
        )

        // adapter
        home_pager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            // Any position other than 0 yields PersonalFragment, and with a count of 2 that can
            // only be position 1.
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> IndexFragment()
                    else -> PersonalFragment()
                }
            }

            override fun getCount(): Int = 2
        }
    }

    // tab图标状态还原
    fun resetTabIcons() {
        main_loan_tab_icon.setImageResource(R.mipmap.main_tab_loan_normal)
        main_mine_tab_icon.setImageResource(R.mipmap.main_tab_mine_normal)
        main_loan_tab_text.setTextColor(Color.parseColor("#4A4A4A"))
        main_mine_tab_text.setTextColor(Color.parseColor("#4A4A4A"))
    }


    /**
     * Highlights one tab only and leaves the other as it is, so callers run resetTabIcons first.
     */
    fun selectTab(tabText: TextView, tabIcon: ImageView, resId: Int) {
        tabText.setTextColor(Color.parseColor("#FEE34E"))
        tabIcon.setImageResource(resId)
    }

    /**
     * Any new intent returns the pager to the loan page; if the page actually changes, the
     * listener repaints the tabs and the status bar.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        home_pager.currentItem = 0
    }

}
