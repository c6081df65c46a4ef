/*
 * Shows a titled screen whose WebView loads a remote registration page, passing the stored mobile
 * and token as query parameters. onCreate configures the WebView's settings and installs a view
 * client that keeps every navigation inside the same WebView and cancels loads on SSL errors. The
 * page load and the download listener are set up only when both stored values are non-empty;
 * otherwise LoginActivity is started instead. Downloads are handed to another app through an
 * ACTION_VIEW intent.
 */
package com.example.zxxzg.loanfree.loan

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.example.zxxzg.loanfree.R
import com.example.zxxzg.loanfree.extensions.Delegates
import com.example.zxxzg.loanfree.login.LoginActivity
import com.jaeger.library.StatusBarUtil
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class LoanSuperMarketActivity : AppCompatActivity() {

    /**
     * Delegated to what createPreferences returns under the key "mobile", defaulting to an empty
     * string; an empty value sends the user to login.
     */
    var mobile by Delegates().createPreferences(this, "mobile", "")
    var token by Delegates().createPreferences(this, "token", "")

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.a(this,Color.BLACK)
        setContentView(R.layout.activity_loan_super_market)
        findViewById<TextView>(R.id.title_name).text = "示例贷"
        findViewById<ImageView>(R.id.title_back).onClick { finish() }

        val webView = findViewById<WebView>(R.id.loan_market_web)
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.allowFileAccess = false
        settings.allowContentAccess = true
        settings.domStorageEnabled = true

        // mixedContentMode only exists from API 21, so older devices keep their default handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // Same view id as webView above, so the settings and the clients configured here act on
        // one WebView.
        findViewById<WebView>(R.id.loan_market_web).apply {

            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                // Returning true after loadUrl keeps each followed link in this WebView rather
                // than letting the system pick an app.
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        view?.loadUrl(request?.url.toString())
                    } else {
                        view?.loadUrl(request.toString())
                    }
                    return true
                }

                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    // The certificate error stops the page load instead of proceeding.
                    handler?.cancel()
                    super.onReceivedSslError(view, handler, error)
                }
            }

            // Both values are required: a stored mobile with an empty token still goes to login.
            if (mobile.isNotEmpty() && token.isNotEmpty()) {
                // Only the URL is used; user agent, content disposition, MIME type and length are
                // ignored.
                setDownloadListener { url, _, _, _, _ ->
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
                // Values are inserted into the query string as stored, without encoding.
                loadUrl("https://loan.example/h5/register/index?mobile=${mobile}&token=${token}")
            } else {
                // No extras are passed, and this activity stays beneath LoginActivity.
                startActivity<LoginActivity>()
            }
        }
    }

    /**
     * Does nothing beyond super, so coming back from login does not load the page.
     */
    override fun onResume() {
        super.onResume()
    }
}
