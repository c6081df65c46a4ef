/*
 * Shows the splash layout for two seconds, then opens either the main screen or the login screen
 * and finishes itself in both cases. The choice rests on the stored token and its expiry time:
 * both must be non-empty and the time must lie in the future.
 */
package com.example.zxxzg.loanfree.index

import android.os.Bundle
import android.os.Handler
import com.example.zxxzg.loanfree.R
import com.example.zxxzg.loanfree.extensions.Delegates
import com.example.zxxzg.loanfree.login.LoginActivity
import dagger.android.support.DaggerAppCompatActivity
import org.jetbrains.anko.startActivity
import java.text.SimpleDateFormat
import javax.inject.Inject

class SplashActivity : DaggerAppCompatActivity(), IndexContract.BaseSplashView {

    /**
     * Each property reads and writes a stored value under the given key, with the given default;
     * onCreate reads only token and token_time.
     */
    private var mobile: String by Delegates().createPreferences(this, "mobile", "")
    private var token: String by Delegates().createPreferences(this, "token", "")
    private var tokenTime: String by Delegates().createPreferences(this, "token_time", "")
    private var isNewVersion: Boolean by Delegates().createPreferences(this, "isNewVersion", false)
    private var updateContent: String by Delegates().createPreferences(this, "updateContent", "")
    private var apkDownloadUrl: String by Delegates().createPreferences(this, "apkDownloadUrl", "")

    @Inject lateinit var presenter: IndexContract.BaseSplashPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // token_time is parsed in the device's default time zone, so "2030-01-01 00:00:00" counts
        // as unexpired until that local moment.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

        if (token.length > 0 && tokenTime.length > 0) {
            val parse = dateFormat.parse(tokenTime)
            if (parse.time > System.currentTimeMillis()) {
                Handler().postDelayed({
                    startActivity<MainActivity>()  // token未过期, 并且有值 去首页
                    finish()
                }, 2000)
                // Returning here stops the login redirect below from also being scheduled.
                return
            }
        }
        Handler().postDelayed({
            startActivity<LoginActivity>() // token过期,或是为空,去登录页
            finish()
        }, 2000)
    }

    override fun showMessage(msg: String) {

    }

}
