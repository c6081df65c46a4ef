/*
 * Robolectric tests of the splash routing, the verification-code request with its 60-second
 * countdown, and login with the session it saves. The countdown test swaps RxJava's computation
 * scheduler for a `TestScheduler`, so time moves only through `triggerActions` and
 * `advanceTimeBy`, and runs io work on the trampoline scheduler so the request runs on the calling
 * thread. These plugin handlers are global, which is why every test ends with
 * `RxJavaPlugins.reset()`. Login is checked through the values it writes into the "default" shared
 * preferences.
 */
package com.example.zxxzg.loanfree

import android.content.Context
import android.widget.EditText
import com.example.zxxzg.loanfree.index.MainActivity
import com.example.zxxzg.loanfree.index.SplashActivity
import com.example.zxxzg.loanfree.login.LoginActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import java.time.Duration
import java.util.concurrent.TimeUnit

class LoginTest : AppTest() {

    @After
    fun resetRx() = RxJavaPlugins.reset()

    @Test
    fun splashOpensMainWithALiveSessionAndLoginOtherwise() {
        loggedIn()
        val splash = launch<SplashActivity>()
        // Two seconds of main-looper time is enough here for the splash's delayed navigation to
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(MainActivity::class.java.name, nextStarted(splash))

        // An old token_time makes the saved session count as expired, so the splash sends the user
        // to login.
        app.getSharedPreferences("default", Context.MODE_PRIVATE).edit().putString("token_time", "2000-01-01 00:00:00").commit()
        val expired = launch<SplashActivity>()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(LoginActivity::class.java.name, nextStarted(expired))
    }

    /**
     * The code defaults to blank, so `enter(mobile)` also clears any code typed earlier.
     */
    private fun LoginActivity.enter(mobile: String, code: String = "") {
        findViewById<EditText>(R.id.login_name).setText(mobile)
        findViewById<EditText>(R.id.login_code).setText(code)
    }

    @Test
    fun getCodeAsksTheServerAndCountsDownSixtySeconds() {
        val clock = TestScheduler()
        // The countdown's interval runs on the computation scheduler and so follows `clock`.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val login = launch<LoginActivity>()
        // A ten-digit number is refused locally with a toast, and no code request reaches the
        // server (`codes` stays empty).
        login.enter("1380013800")
        login.click(R.id.login_get_code)
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())
        assertTrue(server.codes.isEmpty())

        login.enter("13800138000")
        login.click(R.id.login_get_code)
        login.click(R.id.login_get_code)
        waitFor { server.codes.containsKey("13800138000") }
        // `triggerActions` runs the tick due at time zero, which sets "请59s后重试"; the button then
        // stays unclickable while the countdown runs.
        waitFor { clock.triggerActions(); login.text(R.id.login_get_code) == "请59s后重试" }
        assertFalse(login.findViewById<android.view.View>(R.id.login_get_code).isClickable)
        // Another 59 seconds finish the countdown, and the button text and clickability are
        // restored.
        clock.advanceTimeBy(59, TimeUnit.SECONDS)
        waitFor { login.text(R.id.login_get_code) == "获取验证码" }
        assertTrue(login.findViewById<android.view.View>(R.id.login_get_code).isClickable)
        // After the countdown has ended, one more second must not write to the button, so the text
        // set here stays blank.
        login.setCodeButton("", true)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
        waitFor { true }
        assertEquals("", login.text(R.id.login_get_code))
    }

    @Test
    fun loginSavesTheSessionAndOpensMain() {
        val login = launch<LoginActivity>()
        login.enter("13800138000")
        login.click(R.id.login_get_code)
        waitFor { server.codes.containsKey("13800138000") }
        login.enter("13800138000", server.codes["13800138000"]!!)
        login.click(R.id.login)
        waitFor { login.isFinishing }
        assertEquals(MainActivity::class.java.name, nextStarted(login))
        val prefs = app.getSharedPreferences("default", Context.MODE_PRIVATE)
        val user = server.users["13800138000"]!!
        assertEquals(user.token, prefs.getString("token", ""))
        assertEquals(user.tokenTime, prefs.getString("token_time", ""))
        assertEquals("13800138000", prefs.getString("mobile", ""))
        assertEquals(user.id, prefs.getString("id", ""))
        // The amount is stored as returned at login, "2000" in this test.
        assertEquals("2000", prefs.getString("amount", ""))
    }

    @Test
    fun loginRefusesAWrongNumberAShortCodeAndACodeTheServerRefuses() {
        val login = launch<LoginActivity>()
        // The number is checked first, so a bad number with a good-looking code gets the number
        // toast.
        login.enter("12345", "123456")
        login.click(R.id.login)
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())
        // A five-digit code is refused before any request is sent.
        login.enter("13800138000", "12345")
        login.click(R.id.login)
        assertEquals("请输入正确的验证码", ShadowToast.getTextOfLatestToast())
        // A well-formed but wrong code goes to the server, which refuses it; the screen stays open
        // and no user is created.
        login.enter("13800138000", "654321")
        login.click(R.id.login)
        waitForToast("验证码错误")
        assertFalse(login.isFinishing)
        assertTrue(server.users.isEmpty())
    }
}
