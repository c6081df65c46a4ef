// Stand-in for Anko Commons (org.jetbrains.anko:anko-commons), which no registry here serves:
// only the members LoanFree calls, each doing the real work with the Android framework.
package org.jetbrains.anko

import android.app.Activity
import android.app.AlertDialog
import android.app.DownloadManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import java.io.Serializable

fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

val Context.windowManager: WindowManager
    get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

val Context.downloadManager: DownloadManager
    get() = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

var View.backgroundColor: Int
    @Deprecated("write only", level = DeprecationLevel.ERROR) get() = throw UnsupportedOperationException()
    set(value) = setBackgroundColor(value)

inline fun <reified T : View> Activity.find(id: Int): T = findViewById<View>(id) as T

inline fun <reified T : View> View.find(id: Int): T = findViewById<View>(id) as T

inline fun <reified T : Any> Context.intentFor(vararg params: Pair<String, Any?>): Intent =
        Intent(this, T::class.java).putExtras(bundleOf(*params))

inline fun <reified T : Activity> Context.startActivity(vararg params: Pair<String, Any?>) =
        startActivity(intentFor<T>(*params))

fun bundleOf(vararg params: Pair<String, Any?>): Bundle = Bundle().apply {
    // A value with no branch of its own, such as a Double, Float or array, goes into the bundle as
    // Serializable. A CharSequence that is neither a String nor Serializable throws. Anko's
    // `bundleOf` has a typed put for each of these.
    params.forEach { (key, value) ->
        when (value) {
            null -> putSerializable(key, null)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
            is Parcelable -> putParcelable(key, value)
            is Serializable -> putSerializable(key, value)
            else -> throw IllegalArgumentException("Intent extra $key has wrong type ${value.javaClass.name}")
        }
    }
}

/** The alert that `alert(...) { yesButton { }; noButton { } }.show()` builds. */
class AlertBuilder(val ctx: Context) {
    private val builder = AlertDialog.Builder(ctx)

    var title: CharSequence = ""
        set(value) { field = value; builder.setTitle(value) }
    var message: CharSequence = ""
        set(value) { field = value; builder.setMessage(value) }

    fun positiveButton(text: String, onClicked: (DialogInterface) -> Unit) {
        builder.setPositiveButton(text) { dialog, _ -> onClicked(dialog) }
    }

    fun negativeButton(text: String, onClicked: (DialogInterface) -> Unit) {
        builder.setNegativeButton(text) { dialog, _ -> onClicked(dialog) }
    }

    fun show(): AlertDialog = builder.show()
}

fun AlertBuilder.yesButton(handler: (DialogInterface) -> Unit) = positiveButton(ctx.getString(android.R.string.ok), handler)

fun AlertBuilder.noButton(handler: (DialogInterface) -> Unit) = negativeButton(ctx.getString(android.R.string.cancel), handler)
