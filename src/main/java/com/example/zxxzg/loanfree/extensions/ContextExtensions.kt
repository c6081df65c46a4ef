/*
 * Adds Context helpers for dialogs and intents. They cover a non-cancelable loading dialog with a
 * spinner, a two-button confirm dialog and a standard alert. Others open the app's settings page
 * and the phone dialer. Both custom dialogs build an AlertDialog and show it. Only then do they
 * replace its content and resize its window. They return the dialog already visible, and the
 * caller must dismiss it.
 */
package com.example.zxxzg.loanfree.extensions

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.example.zxxzg.loanfree.R
import com.wang.avi.AVLoadingIndicatorView

import org.jetbrains.anko.dip
import org.jetbrains.anko.windowManager
import org.jetbrains.anko.sdk25.coroutines.onClick

/**
 * Back presses and outside touches are both disabled, so the returned dialog stays up until the
 * caller dismisses it.
 */
fun Context.createLoadingDialog(msg: String): Dialog {
    val alertDialog = android.support.v7.app.AlertDialog.Builder(this).create()
    alertDialog.setCancelable(false)
    alertDialog.setCanceledOnTouchOutside(false)
    // A transparent window background lets the inflated layout's own background show instead of
    // the default dialog frame. A dim amount of 0.1 barely darkens the screen behind it.
    alertDialog.window.setBackgroundDrawableResource(android.R.color.transparent)
    alertDialog.window.setDimAmount(0.1f)
    val dialogView = LayoutInflater.from(this).inflate(R.layout.loading_dialog_layout, null, false)
    val msgView = dialogView.findViewById<TextView>(R.id.loading_msg)
    val loadingView = dialogView.findViewById<AVLoadingIndicatorView>(R.id.loading_view)
    msgView.text = msg
    loadingView.show()

    //show dialog
    alertDialog.show()

    //set view
    alertDialog.setContentView(dialogView, android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT))
    // Content and size are set after show(), so the fixed size below replaces the size the window
    // got while showing.
    alertDialog.window.setGravity(Gravity.CENTER)
    val lp = alertDialog.window.attributes
    lp.gravity = Gravity.CENTER
    // dip converts dp to pixels for the screen density. For example, at density 2, 165 dp becomes
    // 330 px and 115 dp becomes 230 px.
    lp.width = this.dip(165)
    lp.height = this.dip(115)
    alertDialog.window.attributes = lp

    return alertDialog
}

/**
 * Only the cancel view dismisses the dialog by itself. The confirm view just runs click with the
 * clicked view, so click must dismiss the dialog if that is wanted.
 */
fun Context.createTipDialog(msg: String, click: View.OnClickListener): Dialog {
    val alertDialog = android.support.v7.app.AlertDialog.Builder(this).create()
    alertDialog.setCancelable(false)
    alertDialog.setCanceledOnTouchOutside(false)
    alertDialog.window.setBackgroundDrawableResource(android.R.color.transparent)
    val dialogView = LayoutInflater.from(this).inflate(R.layout.tip_dialog_layout, null, false)
    val msgView = dialogView.findViewById<TextView>(R.id.loading_msg)
    val cannel = dialogView.findViewById<TextView>(R.id.save_cannel)
    val confirm = dialogView.findViewById<TextView>(R.id.save_confirm)

    cannel.onClick {
        alertDialog.dismiss()
    }
    confirm.setOnClickListener(click)

    msgView.text = msg
    //show dialog
    alertDialog.show()

    //set view
    alertDialog.setContentView(dialogView, android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT))
    alertDialog.window.setGravity(Gravity.CENTER)
    val lp = alertDialog.window.attributes
    lp.gravity = Gravity.CENTER
    val display = windowManager.defaultDisplay
    // Integer division runs first, so width 1080 gives 1080 / 3 * 2 = 720. Height is 80% of the
    // display width, not its height, so 1080 gives 864.
    lp.width = display.width / 3 * 2
    lp.height = (display.width * 0.8).toInt()
    alertDialog.window.attributes = lp
    return alertDialog
}

/**
 * By default it uses the title 提示 and the positive label 确定, with a listener that only dismisses.
 * The 取消 negative button always dismisses.
 */
fun Context.showDefaultDialog(msg: String,
                              title: String = "提示",
                              posText: String = "确定",
                              onClickListener: DialogInterface.OnClickListener
                              = DefaultDialogClickListener) {
    android.support.v7.app.AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(msg)
            .setPositiveButton(posText, onClickListener)
            .setNegativeButton("取消", CancelDialogClickListener)
            .show()
}

/**
 * On API 9 and later it opens this package's details page in system settings. On API 8 and earlier
 * it targets the settings app's InstalledAppDetails class and passes the package name as an extra.
 */
fun Context.openAppSettings() {
    val intent = Intent()
    // NEW_TASK lets this start from a non-Activity context, such as an Application.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.fromParts("package", this.packageName, null)
    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
        intent.action = Intent.ACTION_VIEW
        intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails")
        intent.putExtra("com.android.settings.ApplicationPkgName", this.packageName)
    }
    // If no activity can handle the intent, a short toast is shown. Calling startActivity anyway
    // would throw ActivityNotFoundException.
    if (intent.resolveActivity(this.packageManager) != null) {
        this.startActivity(intent)
    } else {
        Toast.makeText(this, "请到权限设置页面打开相应权限", Toast.LENGTH_SHORT).show()
    }
}

/**
 * ACTION_DIAL only opens the dialer with the number filled in, so no call is placed. The number is
 * appended as given, so 12345 becomes tel:12345.
 */
fun Context.callPhone(number: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_DIAL
    intent.data = Uri.parse("tel:" + number)
    this.startActivity(intent)
}
