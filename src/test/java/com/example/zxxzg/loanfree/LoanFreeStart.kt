package com.example.zxxzg.loanfree

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.example.zxxzg.loanfree.backend.LoanFreeServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start (README): Robolectric as the host starts the backend stand-in on this machine, creates the
 * manifest's application, launches its launcher activity, lets the app's timers run and opens each screen that
 * the app starts, printing which screen is showing and its texts.
 */
@RunWith(RobolectricTestRunner::class)
class LoanFreeStart {
    @Test
    fun start() {
        val server = LoanFreeServer().start()
        // This is set before any activity starts, so the first request already goes to this
        // server.
        System.setProperty("loanfree.api", server.url)
        val app = RuntimeEnvironment.getApplication()
        println("LoanFree: application ${app.javaClass.name}, backend at ${server.url}")
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // Picks whichever activity the manifest marks as launcher. The !! ends the run if none is
        // declared.
        intent!!.component = app.packageManager.resolveActivity(intent, 0)!!.activityInfo.let {
            android.content.ComponentName(it.packageName, it.name)
        }
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Thirty rounds of 100 ms looper time let the app's timers run for 3 s. The short real
            // sleep lets background threads deliver network replies.
            repeat(30) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            val texts = viewTexts(activity.window.decorView).filter { it.isNotBlank() }
            println("LoanFree: showing ${type.simpleName}: ${texts.joinToString(" | ")}")
            // Only the first activity each screen starts is followed. The loop ends at a screen
            // that starts nothing.
            intent = shadowOf(activity).nextStartedActivity
        }
        server.stop()
    }
}
