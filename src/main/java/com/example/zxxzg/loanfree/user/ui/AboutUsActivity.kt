/*
 * Shows the about screen: a fixed title, a back arrow that finishes the activity, and the
 * installed app's version name, read from the package manager.
 */
package com.example.zxxzg.loanfree.user.ui

import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.ImageView
import android.widget.TextView
import com.example.zxxzg.loanfree.R
import com.jaeger.library.StatusBarUtil
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * 关于我们: the app's name and version.
 */
class AboutUsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.a(this, Color.BLACK)
        setContentView(R.layout.activity_about_us)
        find<TextView>(R.id.title_name).text = "关于我们"
        find<ImageView>(R.id.title_back).onClick { finish() }
        // Flags 0 asks for basic info on this app's own package. The label puts 版本 and a space
        // before versionName, so versionName 1.2 shows "版本 1.2".
        find<TextView>(R.id.about_us_version).text = "版本 " + packageManager.getPackageInfo(packageName, 0).versionName
    }
}
