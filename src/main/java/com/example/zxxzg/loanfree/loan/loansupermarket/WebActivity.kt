/*
 * Shows a web page in an AdvancedWebView, with the title and URL taken from the launching intent's
 * "title" and "address" extras. Links in the page load in the same view. "tmast" links load only
 * when the checked package is installed. Downloads go to another app, and Back walks the page
 * history before the screen closes.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.annotation.RequiresApi
import android.support.v7.app.AppCompatActivity
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.example.zxxzg.loanfree.BuildConfig
import com.example.zxxzg.loanfree.R
import im.delight.android.webview.AdvancedWebView
import org.jetbrains.anko.sdk25.coroutines.onClick

class WebActivity : AppCompatActivity() {
    @RequiresApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        findViewById<TextView>(R.id.title_name).text = intent.getStringExtra("title")
        findViewById<ImageView>(R.id.title_back).onClick { finish() }

        // JavaScript is on and pages are fitted to the screen width in one column. Pages may not
        // read file: URLs, but content: URIs stay reachable.
        findViewById<AdvancedWebView>(R.id.web).settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            allowFileAccessFromFileURLs = false
            allowFileAccess = false
            allowContentAccess = true
        }
        // Remote inspection of the page with Chrome DevTools is enabled only in debug builds.
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)
      findViewById<AdvancedWebView>(R.id.web).run {
          loadUrl(intent.getStringExtra("address"))
          webViewClient = object: WebViewClient(){
              override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                  // "tmast" links are handled by the Tencent app store, so it must be installed
                  if (url.contains("tmast")){
                      if (!isPackageInstalled(this@WebActivity, "com.tencent.android.qqdownloader")){
                          Toast.makeText(this@WebActivity,"未安装腾讯应用宝",Toast.LENGTH_SHORT).show()
                      }else{
                          view?.loadUrl(url)
                      }
                  }else{
                      view?.loadUrl(url)
                  }
                  // Returning true tells the WebView that the navigation is handled here. Each
                  // link is then loaded by the loadUrl calls above, or not at all when the toast
                  // is shown instead.
                  return true
              }
          }
      }
        // The WebView does not fetch downloads itself. The URL is opened with a browsable
        // ACTION_VIEW intent, so the system picks which app handles it.
        findViewById<AdvancedWebView>(R.id.web).setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            val intent = Intent(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                data = Uri.parse(url)
            }

            startActivity(intent)

        }
    }


    /**
     * Collects the names of all packages the package manager lists, then checks whether the given
     * name is among them; a null list gives false.
     */
    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        val pm = context.packageManager
        val packages = pm.getInstalledPackages(0)
        val lstPackagaeName = ArrayList<String>()
        if (packages != null) {
            for (packageInfo in packages) {
                lstPackagaeName.add(packageInfo.packageName)
            }
        }
        return lstPackagaeName.contains(packageName)
    }
    /**
     * Back steps through the page history first, and the activity closes only when there is no
     * earlier page.
     */
    override fun onBackPressed() {
        if (findViewById<AdvancedWebView>(R.id.web).canGoBack()){
            findViewById<AdvancedWebView>(R.id.web).goBack()
        }else{
            super.onBackPressed()
        }
    }
}
