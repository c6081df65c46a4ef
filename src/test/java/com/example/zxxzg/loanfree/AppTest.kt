package com.example.zxxzg.loanfree

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.zxxzg.loanfree.backend.LoanFreeServer
import com.weavey.loading.lib.LoadingLayout
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Runs the app under Robolectric against the backend stand-in, started on a free port of this machine.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: LoanFreeServer

    @Before
    fun startServer() {
        server = LoanFreeServer().start()
        // Set only once the server has started, because its url is known only then.
        System.setProperty("loanfree.api", server.url)
    }

    @After
    fun stopServer() = server.stop()

    val app: Context get() = RuntimeEnvironment.getApplication()

    /** Runs the main looper until the condition holds; server calls answer on RxJava's io threads meanwhile. */
    fun waitFor(condition: () -> Boolean) {
        // At most ten seconds. The check follows each idle, so a condition that already holds
        // returns without sleeping.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // The main looper runs first, so posted callbacks land before the condition is
            // checked.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    fun waitForToast(text: String) = waitFor { ShadowToast.getTextOfLatestToast() == text }

    /** A user logged in with a session that the server knows and the app has saved. */
    fun loggedIn(mobile: String = "13800138000", amount: String = "2000"): LoanFreeServer.User {
        val user = LoanFreeServer.User("1", mobile).apply {
            token = "token-$mobile"
            // An hour past now, in the same text form that is written to the preferences.
            tokenTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(System.currentTimeMillis() + 3600_000))
            this.amount = amount
        }
        server.users[mobile] = user
        // commit rather than apply, so the values are written before the activity under test reads
        // them.
        app.getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putString("mobile", mobile).putString("token", user.token).putString("token_time", user.tokenTime)
                .putString("amount", amount).commit()
        return user
    }

    fun saveInfo(user: LoanFreeServer.User, name: String = "张三") {
        user.info = mapOf("name" to name, "id_card" to "110101199001011234", "positive_card" to "p", "reverse_card" to "r",
                "wechat" to "wx_zhangsan", "address" to "北京市 北京市 东城区", "detail_address" to "1号")
    }

    inline fun <reified T : Activity> launch(intent: android.content.Intent? = null): T =
            Robolectric.buildActivity(T::class.java, intent).setup().get()

    fun nextStarted(activity: Activity): String? = shadowOf(activity).nextStartedActivity?.component?.className

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun Activity.click(id: Int) {
        findViewById<View>(id).performClick()
    }

    /** Scrolls the list to a row and returns the row's view once it is laid out. */
    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        waitFor { findViewHolderForAdapterPosition(position) != null }
        // Not null here, because waitFor returned only once it was present.
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** What the user's pull does: the layout calls its refresh listener. */
    fun SwipeRefreshLayout.pull() {
        isRefreshing = true
        // The refresh listener is private in SwipeRefreshLayout, so it is read from mListener by
        // reflection.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(this) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /** Taps the message that a LoadingLayout shows in place of its content. */
    fun LoadingLayout.tapMessage() {
        (0 until childCount).map { getChildAt(it) }.filterIsInstance<TextView>().single().performClick()
    }
}

/** Every text that the shown views of a tree hold. */
fun viewTexts(view: View): List<String> = when {
    // Hidden or gone views, with all their children, add no text.
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { viewTexts(view.getChildAt(it)) }
    else -> emptyList()
}
