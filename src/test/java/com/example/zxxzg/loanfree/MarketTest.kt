/*
 * Robolectric tests of the partner side of the app. They cover the recommendation list (pages of
 * ten, 23 partners on the default server), its empty and failed states, a partner's details with
 * the apply button, the partner's web page, and the H5 market that needs a session. The web-page
 * test reaches into the `WebView` shadow to drive its client, download listener and back history
 * directly. Extension helpers read the list's count and row views and the texts inside the loading
 * layout.
 */
package com.example.zxxzg.loanfree

import android.content.Intent
import android.content.pm.PackageInfo
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.example.zxxzg.loanfree.loan.LoanSuperMarketActivity
import com.example.zxxzg.loanfree.loan.loansupermarket.LoanDetailsActivity
import com.example.zxxzg.loanfree.loan.loansupermarket.LoanSuperMarketRecommendActivity
import com.example.zxxzg.loanfree.loan.loansupermarket.WebActivity
import com.example.zxxzg.loanfree.login.LoginActivity
import im.delight.android.webview.AdvancedWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

class MarketTest : AppTest() {

    private fun LoanSuperMarketRecommendActivity.list() = findViewById<RecyclerView>(R.id.recommend_list)

    /**
     * Before the first load there may be no adapter, so the count reads 0 and `waitFor` can poll
     * from launch on.
     */
    private fun LoanSuperMarketRecommendActivity.count() = list().adapter?.itemCount ?: 0

    private fun LoanSuperMarketRecommendActivity.row(position: Int) = list().row(position)

    /**
     * Collects every text inside the loading layout: the empty or error message, or the rows once
     * loaded.
     */
    private fun LoanSuperMarketRecommendActivity.state() = viewTexts(findViewById(R.id.recommend_loading))

    @Test
    fun partnerListShowsEachPartnerAndPagesToTheEnd() {
        loggedIn()
        val market = launch<LoanSuperMarketRecommendActivity>()
        waitFor { market.count() == 10 }
        // A row shows name, description, limit range, term and rate, in that order.
        assertEquals(listOf("合作机构1", "极速放款，最快2小时到账", "100～1000", "7～31天", "0.01%"), viewTexts(market.row(0)))
        // Asking for the last row of each page loads the next one: 10 → 20 → 23. The three-item
        // page ends paging, so the pause below brings no fourth request.
        market.row(9)
        waitFor { market.count() == 20 }
        market.row(19)
        waitFor { market.count() == 23 }
        market.row(22)
        Thread.sleep(300)
        waitFor { true }
        assertEquals(23, market.count())

        // Pulling to refresh starts over from the first page of ten and stops the indicator.
        market.findViewById<SwipeRefreshLayout>(R.id.recommend_refresh).pull()
        waitFor { market.count() == 10 }
        assertFalse(market.findViewById<SwipeRefreshLayout>(R.id.recommend_refresh).isRefreshing)
    }

    @Test
    fun noPartnersShowsTheEmptyStateAndAFailedLoadCanBeRetried() {
        // With no partners the loading layout shows its no-data message.
        server.partners.clear()
        val empty = launch<LoanSuperMarketRecommendActivity>()
        waitFor { "暂无数据" in empty.state() }

        server.partners.add(mapOf("id" to "1", "name" to "合作机构1"))
        // With one partner but a failing list endpoint, the retry message appears instead.
        server.failing.add("api/h5/loanList")
        val failed = launch<LoanSuperMarketRecommendActivity>()
        waitFor { "加载失败，点击重试" in failed.state() }
        server.failing.clear()
        failed.findViewById<com.weavey.loading.lib.LoadingLayout>(R.id.recommend_loading).tapMessage()
        // After the retry the layout holds only the one row, whose first text is the partner's
        // name, so no empty or error message remains.
        waitFor { failed.count() == 1 && failed.state() == listOf("合作机构1") + viewTexts(failed.row(0)).drop(1) }
    }

    /**
     * Robolectric records started activities without running them, so the captured intent is
     * launched by hand to get the details screen.
     */
    private fun detailsOfTheFirstPartner(): LoanDetailsActivity {
        val market = launch<LoanSuperMarketRecommendActivity>()
        waitFor { market.count() == 10 }
        market.row(0).performClick()
        val open = shadowOf(market).nextStartedActivity
        assertEquals(LoanDetailsActivity::class.java.name, open.component!!.className)
        return launch(open)
    }

    @Test
    fun detailsShowThePartnerAndApplyOpensItsWebsite() {
        loggedIn()
        val details = detailsOfTheFirstPartner()
        // Expected values in the same order as the view ids below, including the two-line
        // condition text.
        assertEquals(listOf("合作机构1", "极速放款，最快2小时到账", "7～31天", "0.01%", "100～1000", "年满18周岁\n有效身份证",
                "到期还款", "2小时", "4008000001", "合作机构1的贷款产品"),
                listOf(R.id.detail_name, R.id.detail_des, R.id.detail_deadline, R.id.detail_rate, R.id.detail_limit,
                        R.id.detail_condition, R.id.detail_repay_type, R.id.detail_loan_time, R.id.detail_phone,
                        R.id.detail_introduce).map { details.text(it) })
        // Applying records "mobile -> name" on the server and opens `WebActivity` with the
        // partner's address and title.
        details.click(R.id.detail_apply)
        waitFor { shadowOf(details).peekNextStartedActivity() != null }
        val web = shadowOf(details).nextStartedActivity
        assertEquals(WebActivity::class.java.name, web.component!!.className)
        assertEquals("https://partner1.loan.example/", web.getStringExtra("address"))
        assertEquals("合作机构1", web.getStringExtra("title"))
        assertEquals(listOf("13800138000 -> 合作机构1"), server.applications)

        // Once the partner is gone from the server, applying fails with a toast.
        server.partners.removeAt(0)
        details.click(R.id.detail_apply)
        waitForToast("加载失败")
    }

    @Test
    @Config(shadows = [DebuggingKeepingWebView::class])
    fun thePartnersPageLoadsOnlyWhatItMayAndGoesBackThroughItsHistory() {
        val page = launch<WebActivity>(Intent(app, WebActivity::class.java)
                .putExtra("address", "https://partner1.loan.example/").putExtra("title", "合作机构1"))
        assertEquals("合作机构1", page.text(R.id.title_name))
        // The shadow's debugging flag reads false after the page has set up its web view.
        assertEquals(false, DebuggingKeepingWebView.debugging)
        val web = page.findViewById<AdvancedWebView>(R.id.web)
        val shadow = shadowOf(web as WebView)
        assertEquals("https://partner1.loan.example/", shadow.lastLoadedUrl)

        val client = shadow.webViewClient
        // The client intercepts this scheme (it returns true). With the package checked in the
        // code not installed, it shows a toast and loads nothing.
        assertTrue(client.shouldOverrideUrlLoading(web, "tmast://appdetails?pname=com.partner"))
        assertEquals("未安装腾讯应用宝", ShadowToast.getTextOfLatestToast())
        assertEquals("https://partner1.loan.example/", shadow.lastLoadedUrl)
        // After the package is installed, the same URL is handed to the web view.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.android.qqdownloader" })
        client.shouldOverrideUrlLoading(web, "tmast://appdetails?pname=com.partner")
        assertEquals("tmast://appdetails?pname=com.partner", shadow.lastLoadedUrl)

        // A download is passed on as an ACTION_VIEW intent for the file URL.
        shadow.downloadListener.onDownloadStart("https://partner1.loan.example/app.apk", "", "", "", 0)
        val download = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals("https://partner1.loan.example/app.apk", download.dataString)

        shadow.pushEntryToHistory("https://partner1.loan.example/")
        shadow.pushEntryToHistory("https://partner1.loan.example/apply")
        // With two history entries, back steps the web view back instead of closing the page. Once
        // the history is at its first entry, the next back finishes the page.
        page.onBackPressed()
        assertFalse(page.isFinishing)
        assertEquals(1, shadow.goBackInvocations)
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }

    @Test
    fun theH5MarketOpensWithTheSessionAndAsksForLoginWithout() {
        val noSession = launch<LoanSuperMarketActivity>()
        // Without a session the H5 market opens login right away.
        assertEquals(LoginActivity::class.java.name, nextStarted(noSession))
        loggedIn()
        val market = launch<LoanSuperMarketActivity>()
        // The H5 address carries the saved mobile and token as query parameters.
        assertEquals("https://loan.example/h5/register/index?mobile=13800138000&token=token-13800138000",
                shadowOf(market.findViewById<WebView>(R.id.loan_market_web)).lastLoadedUrl)
    }
}
