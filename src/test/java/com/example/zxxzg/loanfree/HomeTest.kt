/*
 * Robolectric tests for the main screen and what it opens: tab switching, the home loan cases and
 * amount ruler, the version check, the update download screen, and the personal centre. Each test
 * runs against the LoanFreeServer that AppTest starts. Tests that need control over timing swap
 * RxJava's schedulers through RxJavaPlugins: a TestScheduler for computation and a trampoline for
 * io. resetRx undoes this after each test. CursorKeepingDownloadManager shadows DownloadManager so
 * a test can check that every cursor the update screen queries gets closed.
 */
package com.example.zxxzg.loanfree

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.os.SystemClock
import android.support.v4.view.ViewPager
import android.view.MotionEvent
import android.widget.TextView
import android.widget.ViewFlipper
import com.example.zxxzg.loanfree.index.MainActivity
import com.example.zxxzg.loanfree.index.ui.UpdateVersionActivity
import com.example.zxxzg.loanfree.loan.LoanConfirmActivity
import com.example.zxxzg.loanfree.loan.LoanHistoryActivity
import com.example.zxxzg.loanfree.login.LoginActivity
import com.example.zxxzg.loanfree.user.ui.AboutUsActivity
import com.example.zxxzg.loanfree.user.ui.FeedbackActivity
import com.example.zxxzg.loanfree.user.ui.UserInfoCertifiedActivity
import com.example.zxxzg.loanfree.widget.TRule
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowDownloadManager
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

class HomeTest : AppTest() {

    @After
    fun resetRx() = RxJavaPlugins.reset()

    private fun TextView.colour() = currentTextColor

    @Test
    fun tabsSwitchThePagesAndANewIntentReturnsToTheFirst() {
        loggedIn()
        // The test keeps the controller, not just the activity, so it can deliver a new intent
        // later.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        val pager = main.findViewById<ViewPager>(R.id.home_pager)
        // The personal tab moves the pager to page 1 and gives its label the highlight colour,
        // while the loan label gets the plain colour.
        main.click(R.id.index_personal)
        assertEquals(1, pager.currentItem)
        assertEquals(Color.parseColor("#FEE34E"), main.findViewById<TextView>(R.id.main_mine_tab_text).colour())
        assertEquals(Color.parseColor("#4A4A4A"), main.findViewById<TextView>(R.id.main_loan_tab_text).colour())
        // A new intent for MainActivity must bring the pager back to page 0.
        controller.newIntent(Intent(main, MainActivity::class.java))
        assertEquals(0, pager.currentItem)
        main.click(R.id.index_loan)
        assertEquals(Color.parseColor("#FEE34E"), main.findViewById<TextView>(R.id.main_loan_tab_text).colour())
        assertEquals(Color.parseColor("#4A4A4A"), main.findViewById<TextView>(R.id.main_mine_tab_text).colour())
    }

    @Test
    fun homeShowsTheCasesAndProductsAndTheRulerChoosesWhatApplySends() {
        val user = loggedIn()
        // Two past loans on the server become the two lines of the flipper. They have different
        // statuses, and both are listed.
        user.loans.add(mutableMapOf("loan_amount" to "1000", "status" to "1"))
        user.loans.add(mutableMapOf("loan_amount" to "3000", "status" to "4"))
        val main = launch<MainActivity>()
        val flipper = main.findViewById<ViewFlipper>(R.id.index_loan_cases)
        // Waits for both answers to show: the flipper holds two cases, and the amount reads 1000.
        waitFor { flipper.childCount == 2 && main.text(R.id.index_loan_amount) == "1000" }
        assertTrue(flipper.isFlipping)
        // Each case line shows the mobile with its middle four digits replaced by stars, followed
        // by the amount.
        assertEquals(listOf("138****8000 成功借款1000元", "138****8000 成功借款3000元"),
                (0 until flipper.childCount).map { (flipper.getChildAt(it) as TextView).text.toString() })
        // 1000 splits into 900 received and a 100 charge, a 10% fee. The 3000 case below gives
        // 2700 and 300 in the same way.
        assertEquals("900", main.text(R.id.index_loan_real_amount))
        assertEquals("100", main.text(R.id.index_loan_service_charge))

        val ruler = main.findViewById<TRule>(R.id.index_credit)
        // With four marks and no padding, x at 2.5/4 of the width gives index 2.5, which truncates
        // to 2. TRule reports that as position 3, which is the id asserted below.
        val x = ruler.width * 2.5f / 4
        val time = SystemClock.uptimeMillis()
        // DOWN and UP arrive at the same x. The first changes the choice. The second finds the
        // index unchanged and does not call the listener again.
        ruler.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10f, 0))
        ruler.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, 10f, 0))
        assertEquals("3000", main.text(R.id.index_loan_amount))
        assertEquals("2700", main.text(R.id.index_loan_real_amount))
        assertEquals("300", main.text(R.id.index_loan_service_charge))
        main.click(R.id.index_loan_apply)
        val apply = shadowOf(main).nextStartedActivity
        assertEquals(LoanConfirmActivity::class.java.name, apply.component!!.className)
        assertEquals("3", apply.getStringExtra("id"))
        assertEquals("3000", apply.getStringExtra("amount"))

        // From here on, io work runs on the calling thread, so the product request completes
        // inside launch.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // An empty product list must not produce any toast.
        server.products = emptyList()
        ShadowToast.reset()
        launch<MainActivity>()
        // One idle pass of the main looper runs whatever has been posted, since the condition
        // holds at once.
        waitFor { true }
        assertEquals(null, ShadowToast.getTextOfLatestToast())
    }

    /**
     * Sets the version the server reports and launches a new MainActivity. Once the version call
     * has been seen, it spends up to 1.5 seconds looking for an UpdateVersionActivity among the
     * activities started. It returns that intent, or null if none appears.
     */
    private fun updateOffered(version: String, url: String): Intent? {
        server.androidVersion = mapOf("version" to version, "down_url" to url, "message" to "修复问题")
        // Cleared so the wait below sees this launch's version call, not a call from an earlier
        // launch.
        server.calls.clear()
        val main = launch<MainActivity>()
        waitFor { "api/index/version" in server.calls }
        val end = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < end) {
            waitFor { true }
            // Drains the queue of started activities, because other activities may come before the
            // update screen.
            val update = generateSequence { shadowOf(main).nextStartedActivity }
                    .find { it.component?.className == UpdateVersionActivity::class.java.name }
            if (update != null) return update
            // Short pauses between polls let an update screen started later in the window still be
            // found.
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun onlyAGreaterServerVersionWithAnAddressOpensTheUpdate() {
        loggedIn()
        // v1.0.1 with an address opens the update, and its newVersion extra is 101.
        val update = updateOffered("v1.0.1", "http://127.0.0.1/app.apk")!!
        assertEquals("http://127.0.0.1/app.apk", update.getStringExtra("down_url"))
        assertEquals("修复问题", update.getStringExtra("updateContent"))
        assertEquals("101", update.getStringExtra("newVersion"))
        // None of these open anything: an equal version, a lower one written with an upper-case V,
        // or a higher one with an empty address.
        assertEquals(null, updateOffered("v1.0.0", "http://127.0.0.1/app.apk"))
        assertEquals(null, updateOffered("V0.9.9", "http://127.0.0.1/app.apk"))
        assertEquals(null, updateOffered("v2.0.0", ""))
    }

    /**
     * Opens the update screen directly with the extras the version check would pass. The empty
     * updateContent makes the screen show its default text.
     */
    private fun updateScreen(): UpdateVersionActivity = launch(Intent(app, UpdateVersionActivity::class.java)
            .putExtra("down_url", "http://127.0.0.1/app.apk").putExtra("updateContent", "").putExtra("newVersion", "101"))

    private fun downloads() = shadowOf(app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    /**
     * Probes request ids 0 to 10. single() throws unless exactly one request exists.
     */
    private fun download() = (0L..10L).mapNotNull { downloads().getRequest(it) }.single()

    /** Keeps each cursor that the download manager hands out, to see that the app closes it. */
    @Implements(DownloadManager::class)
    class CursorKeepingDownloadManager : ShadowDownloadManager() {
        // Records each cursor in the companion list before returning it.
        @Implementation
        override fun query(query: DownloadManager.Query): Cursor = super.query(query).also { cursors.add(it) }

        companion object {
            val cursors = mutableListOf<Cursor>()
        }
    }

    @Test
    @Config(shadows = [CursorKeepingDownloadManager::class])
    fun theUpdateDownloadsWithPermissionAndOffersTheInstall() {
        val clock = TestScheduler()
        // Computation time moves only when the test advances clock. After a 2-second advance, the
        // test expects exactly three download queries, all with closed cursors.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val screen = updateScreen()
        assertEquals("已知问题修复和优化", screen.text(R.id.update_version_content))
        screen.click(R.id.update_version)
        // The click asks for storage permission first. The test grants it and replays the result
        // with request code 10001 and grant value 0, which is PERMISSION_GRANTED.
        val permissions = shadowOf(screen).lastRequestedPermission
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, permissions.requestedPermissions[0])
        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        screen.onRequestPermissionsResult(10001, permissions.requestedPermissions, intArrayOf(0))

        // Exactly one request is queued. Its file goes in the external cache dir, named rxf- plus
        // the newVersion extra, which gives rxf-101.apk.
        assertEquals(1, downloads().requestCount)
        val request = shadowOf(download())
        assertEquals(File(screen.externalCacheDir, "rxf-101.apk").path, request.destination.path)
        clock.advanceTimeBy(2, TimeUnit.SECONDS)
        waitFor { true }
        assertTrue(CursorKeepingDownloadManager.cursors.size == 3 && CursorKeepingDownloadManager.cursors.all { it.isClosed })
        // Once the request is marked successful, a later tick switches the button to 安装 and starts
        // the install intent.
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // Each pass advances the clock one second and idles the looper, until the button reads 安装.
        waitFor { clock.advanceTimeBy(1, TimeUnit.SECONDS); screen.text(R.id.update_version) == "安装" }
        val install = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The package is offered through the FileProvider authority rather than through a file
        // URI.
        assertEquals("com.mydomain.fileprovider", install.data!!.authority)
        // onKeyDown returns false for the back key, so the screen does not consume it.
        assertTrue(!screen.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, null))
    }

    @Test
    fun aFailedDownloadOffersARetryAndARefusedPermissionExplains() {
        val clock = TestScheduler()
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        // Permission is granted before the click, so no replay is needed and the download starts
        // at once.
        shadowOf(app as android.app.Application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = updateScreen()
        screen.click(R.id.update_version)
        // A partial file is written so the test can check that a failed download deletes it.
        File(screen.externalCacheDir, "rxf-101.apk").writeText("part")
        shadowOf(download()).status = DownloadManager.STATUS_FAILED
        // On failure, the button must offer a retry through its text.
        waitFor { clock.advanceTimeBy(1, TimeUnit.SECONDS); screen.text(R.id.update_version) == "下载失败，请重试" }
        assertTrue(!File(screen.externalCacheDir, "rxf-101.apk").exists())

        // A grant value of −1, which is PERMISSION_DENIED, must open an AlertDialog whose message
        // is 存储权限被拒绝.
        screen.onRequestPermissionsResult(10001, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), intArrayOf(-1))
        val dialog = ShadowDialog.getLatestDialog() as android.support.v7.app.AlertDialog
        assertEquals("存储权限被拒绝", shadowOf(dialog).run { dialog.findViewById<TextView>(android.R.id.message)!!.text.toString() })
    }

    @Test
    fun personalCentreShowsTheUserAndOpensItsRows() {
        loggedIn()
        val main = launch<MainActivity>()
        main.click(R.id.index_personal)
        // This screen masks the mobile differently from the loan cases: it keeps four leading
        // digits and three trailing ones.
        assertEquals("1380****000", main.text(R.id.personal_name))
        assertEquals("2000", main.text(R.id.personal_amount))
        // nextStarted takes one activity off the queue after each click, so each row is checked
        // against its own target.
        val opened = listOf(R.id.personal_add_userInfo, R.id.personal_loan_history, R.id.personal_feedback,
                R.id.personal_about_us).map { main.click(it); nextStarted(main) }
        assertEquals(listOf(UserInfoCertifiedActivity::class.java.name, LoanHistoryActivity::class.java.name,
                FeedbackActivity::class.java.name, AboutUsActivity::class.java.name), opened)
        main.click(R.id.personal_contact_worker)
        // The contact row opens the dialer with a tel: URI instead of placing the call.
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:400123456", dial.data.toString())

        main.click(R.id.personal_logout)
        val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
        // Confirming logout must leave the token preference present but empty, since a removed key
        // would read back as the null default. It must also open LoginActivity.
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { true }
        assertEquals("", app.getSharedPreferences("default", Context.MODE_PRIVATE).getString("token", null))
        assertEquals(LoginActivity::class.java.name, nextStarted(main))
    }
}
