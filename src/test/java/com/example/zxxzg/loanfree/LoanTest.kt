package com.example.zxxzg.loanfree

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import com.example.zxxzg.loanfree.index.MainActivity
import com.example.zxxzg.loanfree.loan.LoanConfirmActivity
import com.example.zxxzg.loanfree.loan.LoanHistoryActivity
import com.example.zxxzg.loanfree.loan.loansupermarket.LoanSuperMarketRecommendActivity
import com.example.zxxzg.loanfree.login.LoginActivity
import com.example.zxxzg.loanfree.user.ui.UserInfoCertifiedActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class LoanTest : AppTest() {

    /**
     * The real and service amounts are fixed at 900 and 100, and the amount defaults to 1000, so
     * the first test can expect "1000元", "900元" and "100元".
     */
    private fun confirm(productId: String, amount: String = "1000"): LoanConfirmActivity =
            launch(Intent(app, LoanConfirmActivity::class.java).putExtra("id", productId).putExtra("amount", amount)
                    .putExtra("real_amount", "900").putExtra("service_amount", "100"))

    @Test
    fun applyShowsTheAmountsAndALoanIsGranted() {
        // The user is logged in and has saved personal info; without the info the same click opens
        // the certification screen instead, as the answer-code test shows.
        saveInfo(loggedIn())
        val screen = confirm("1")
        assertEquals(listOf("1000元", "900元", "100元"), listOf(R.id.loan_confirm_loan_amount,
                R.id.loan_confirm_loan_real_amount, R.id.loan_confirm_loan_service_amount).map { screen.text(it) })
        screen.click(R.id.loan_confirm)
        // The screen closes only after the server has granted the loan, so the toast and the
        // stored loan can be checked once it is finishing.
        waitFor { screen.isFinishing }
        assertEquals("申请已通过", ShadowToast.getTextOfLatestToast())
        assertEquals("0", server.users["13800138000"]!!.loans.single()["status"])
    }

    /** What the screen does with each answer code: the screen it opens, the toast it shows, whether it closes. */
    private fun outcome(screen: LoanConfirmActivity): Triple<String?, String?, Boolean> {
        // Without this reset, a toast left over from the previous outcome call would count as this
        // call's answer.
        ShadowToast.reset()
        screen.click(R.id.loan_confirm)
        // The wait ends on whichever comes first, a started screen or a toast; peeking leaves the
        // started intent in place for `nextStarted` to read on the next line.
        waitFor { nextStartedPeek(screen) != null || ShadowToast.getTextOfLatestToast() != null }
        return Triple(nextStarted(screen), ShadowToast.getTextOfLatestToast(), screen.isFinishing)
    }

    private fun nextStartedPeek(screen: LoanConfirmActivity) = org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity()

    @Test
    fun eachAnswerCodeOfTheServerDoesWhatItSays() {
        // With no session the login screen opens and the confirm screen stays open.
        assertEquals(Triple(LoginActivity::class.java.name, null, false), outcome(confirm("1")))
        val user = loggedIn()
        // Logged in but with no personal info saved, the certification screen opens and the
        // confirm screen closes.
        assertEquals(Triple(UserInfoCertifiedActivity::class.java.name, null, true), outcome(confirm("1")))
        saveInfo(user)
        // The server refuses product id 9, and the screen only shows the refusal toast.
        assertEquals(Triple(null, "非法操作", false), outcome(confirm("9")))
        // Product 4 with an amount of 5000 sends the user on to the partner recommendations, and
        // the confirm screen closes.
        assertEquals(Triple(LoanSuperMarketRecommendActivity::class.java.name, null, true), outcome(confirm("4", "5000")))
        // A loan with status "2" already on the server makes the next application fail with the
        // outstanding-loan toast.
        user.loans.add(mutableMapOf("loan_amount" to "1000", "status" to "2"))
        assertEquals(Triple(null, "当前有未结清借款", false), outcome(confirm("1")))
        // Changing the token on the server side makes the app's saved token stale, which leads
        // back to login like having no session.
        user.token = "another session"
        assertEquals(Triple(LoginActivity::class.java.name, null, false), outcome(confirm("1")))
    }

    /**
     * Loan `i` (counting from 0) gets amount "(i+1)00" and status `i % 5`. With 12 loans, the
     * newest (i=11) is 1200 with status 1, i=10 has status 0 and i=8 has status 3, which is what
     * the history test reads. The day digit `i % 9 + 1` stays within 1..9.
     */
    private fun loans(user: com.example.zxxzg.loanfree.backend.LoanFreeServer.User, count: Int) = repeat(count) {
        user.loans.add(mutableMapOf("loan_amount" to "${it + 1}00", "create_time" to "2026-01-0${it % 9 + 1}",
                "loan_time" to "2026-02-0${it % 9 + 1}", "expiry_time" to "2026-03-0${it % 9 + 1}", "status" to "${it % 5}"))
    }

    private fun LoanHistoryActivity.list() = findViewById<RecyclerView>(R.id.loan_history_list)

    /**
     * Asking for the last loaded row is what makes the list fetch its next page, as the waits
     * after each such call show.
     */
    private fun LoanHistoryActivity.row(position: Int) = list().row(position)

    @Test
    fun historyShowsEachStatusAndPagesToTheEnd() {
        loans(loggedIn(), 12)
        val history = launch<LoanHistoryActivity>()
        // The first page holds five loans.
        waitFor { history.list().adapter!!.itemCount == 5 }
        // newest first: loan 12 has status 1 (已放款), loan 11 status 0 (待审核), loan 9 status 3 (审核未通过)
        fun View.text(id: Int) = findViewById<android.widget.TextView>(id)
        val granted = history.row(0)
        assertEquals("借款金额:1200元", granted.text(R.id.item_loan_history_amount).text)
        assertEquals("已放款", granted.text(R.id.item_loan_history_status).text)
        assertEquals(Color.parseColor("#24C23A"), (granted.text(R.id.item_loan_history_status).background as ColorDrawable).color)
        assertEquals(View.VISIBLE, granted.findViewById<View>(R.id.item_loan_history_loan_time_container).visibility)
        // For a granted loan the create-time row is INVISIBLE rather than GONE, so it keeps its
        // space.
        assertEquals(View.INVISIBLE, granted.findViewById<View>(R.id.item_loan_history_create_time_container).visibility)
        val rejected = history.row(3)
        assertEquals("审核未通过", rejected.text(R.id.item_loan_history_status).text)
        assertEquals(View.VISIBLE, rejected.findViewById<View>(R.id.item_loan_history_create_time_container).visibility)
        assertEquals(View.INVISIBLE, rejected.findViewById<View>(R.id.item_loan_history_loan_time_container).visibility)

        // Pages grow 5 → 10 → 12. The last page has only two loans, and a page shorter than five
        // ends the paging.
        history.row(4)
        waitFor { history.list().adapter!!.itemCount == 10 }
        history.row(9)
        waitFor { history.list().adapter!!.itemCount == 12 }
        history.row(11)
        // This pause gives any further page request time to arrive; the count staying at 12 shows
        // that none was sent after the short page.
        Thread.sleep(300)
        waitFor { true }
        assertEquals(12, history.list().adapter!!.itemCount)

        // The server is left with a single loan. The pull must replace the list instead of
        // appending to it, and must stop the refresh indicator afterwards.
        server.users["13800138000"]!!.loans.clear()
        loans(server.users["13800138000"]!!, 1)
        history.findViewById<SwipeRefreshLayout>(R.id.loan_history_refresh).pull()
        waitFor { history.list().adapter!!.itemCount == 1 }
        assertFalse(history.findViewById<SwipeRefreshLayout>(R.id.loan_history_refresh).isRefreshing)
    }

    @Test
    fun noLoansShowsTheWayHomeAndAFailedLoadCanBeRetried() {
        loggedIn()
        val empty = launch<LoanHistoryActivity>()
        // A logged-in user with no loans gets the empty view instead of a list.
        waitFor { empty.findViewById<View>(R.id.loan_history_noData).visibility == View.VISIBLE }
        empty.click(R.id.loan_history_loan)
        assertEquals(MainActivity::class.java.name, nextStarted(empty))
        assertTrue(empty.isFinishing)

        loans(server.users["13800138000"]!!, 2)
        // Every request to this path now fails on the server, so the load ends in the loading
        // layout's retry message.
        server.failing.add("api/loan/history")
        val failed = launch<LoanHistoryActivity>()
        waitFor { "加载失败，点击重试" in viewTexts(failed.findViewById(R.id.loan_history_loading)) }
        // A failed load must not be shown as "no loans", so the empty view stays hidden.
        assertEquals(View.GONE, failed.findViewById<View>(R.id.loan_history_noData).visibility)
        server.failing.clear()
        // Once the failure is cleared, tapping the message reloads, and the two loans appear in a
        // visible list.
        failed.findViewById<com.weavey.loading.lib.LoadingLayout>(R.id.loan_history_loading).tapMessage()
        waitFor { failed.list().adapter!!.itemCount == 2 && failed.list().visibility == View.VISIBLE }
    }
}
