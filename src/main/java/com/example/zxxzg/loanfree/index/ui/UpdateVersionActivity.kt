/*
 * Shows a full-screen update prompt that lets the user download and install a new APK. The update
 * text, version and download URL arrive as intent extras. The version forms the file name
 * rxf-<version>.apk in the external cache directory, and every path uses that name. A tap either
 * installs a file that is already there or, once storage permission is granted, gives the URL to
 * DownloadManager and polls the download each second to move a progress bar. The text of the
 * update_version view marks which branch a tap takes. The poll subscription is kept in a field so
 * onDestroy can stop it.
 */
package com.example.zxxzg.loanfree.index.ui

import android.Manifest
import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v4.content.FileProvider
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.example.zxxzg.loanfree.R
import com.example.zxxzg.loanfree.extensions.applySchedulers
import com.example.zxxzg.loanfree.extensions.openAppSettings
import com.example.zxxzg.loanfree.extensions.showDefaultDialog
import com.jaeger.library.StatusBarUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.jetbrains.anko.downloadManager
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk25.coroutines.onClick
import java.io.File
import java.util.concurrent.TimeUnit

class UpdateVersionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.a(this)
        setContentView(R.layout.activity_update_version)
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val updateContent = find<TextView>(R.id.update_version_content)
        val content = intent.getStringExtra("updateContent")
        // Falls back to a generic "known issues fixed and optimized" note when the extra is an
        // empty string.
        updateContent.text = if (content.isEmpty()) "已知问题修复和优化" else intent.getStringExtra("updateContent")
        // onRequestPermissionsResult builds this same name again, so the two must match or a
        // granted permission would download a file other than the one installed.
        val apk_name = "rxf-${intent.getStringExtra("newVersion")}.apk"
        // A file left by an earlier finished download switches the button straight to "安装"
        // (install), skipping the download.
        if (File(externalCacheDir, apk_name).exists()) {
            val versionView = find<TextView>(R.id.update_version)
            versionView.text = "安装"
        }
        val versionView = find<TextView>(R.id.update_version)
        versionView.onClick {
            // The displayed text picks the branch, so after a failed download the label shows the
            // retry message and a tap starts a new download instead of an install.
            if (versionView.text == "安装") {
                installApk(apk_name)
            } else {
                if (ContextCompat.checkSelfPermission(this@UpdateVersionActivity,

                        Manifest.permission.WRITE_EXTERNAL_STORAGE)

                        != PackageManager.PERMISSION_GRANTED) {
                    // Request code 10001 is matched in onRequestPermissionsResult, which starts
                    // the download once the grant arrives.
                    ActivityCompat.requestPermissions(this@UpdateVersionActivity,

                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 10001)
                } else {
                    downloadApk(apk_name)
                }
            }

        }
    }

    /**
     * 下载apk
     */
    private fun downloadApk(apk_name: String) {
        // Enqueues the download to the same cache path that installApk reads, with the system
        // notification hidden so this screen's progress bar is the only feedback.
        val downloadId = DownloadManager.Request(Uri.parse(intent.getStringExtra("down_url")))
                .apply {
                    setTitle(resources.getString(packageManager.
                            getPackageInfo(packageName, 0).applicationInfo.labelRes))
                    setDestinationUri(Uri.fromFile(File(externalCacheDir, apk_name)))
                    setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN)
                }.let { downloadManager.enqueue(it) }
        find<ProgressBar>(R.id.update_version_progress).visibility = View.VISIBLE
        find<TextView>(R.id.update_version).visibility = View.GONE
        Log.e("UpdateVersionActivity", resources.getString(packageManager.
                getPackageInfo(packageName, 0).applicationInfo.labelRes))
        // Polls by the returned id at once and then every second, and the subscription ends itself
        // on success, on failure or when the download's row is gone.
        val query = DownloadManager.Query().setFilterById(downloadId)
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS).applySchedulers().subscribe {
            val cursor = downloadManager.query(query);
            // No row means DownloadManager no longer has this download, so polling stops without
            // touching the views.
            if (!cursor.moveToFirst()) {
                cursor.close()
                disposable?.dispose()
                return@subscribe
            }
            // The percentage is bytes so far divided by total bytes, times 100: for example,
            // 5,000,000 of 20,000,000 bytes gives 0.25 × 100 = 25.
            find<ProgressBar>(R.id.update_version_progress).progress = (cursor.getLong(
                    cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    .toFloat() / cursor.getLong(cursor.getColumnIndex(
                    DownloadManager.COLUMN_TOTAL_SIZE_BYTES)) * 100).toInt();
            Log.e("size", "current_so_far:" + cursor.getLong(
                    cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)))
            Log.e("size", "total_size:" + cursor.getLong(
                    cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES)))
            if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) ==
                    DownloadManager.STATUS_SUCCESSFUL) {
                find<TextView>(R.id.update_version).text = "安装"
                find<TextView>(R.id.update_version).visibility = View.VISIBLE
                find<ProgressBar>(R.id.update_version_progress).visibility = View.GONE
                Log.e("UpdateVersionActivity", "新版本下载成功")
                installApk(apk_name)
                disposable?.dispose()
                cursor.close()
            } else if (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_FAILED) {
                find<TextView>(R.id.update_version).text = "下载失败，请重试"
                find<TextView>(R.id.update_version).visibility = View.VISIBLE
                find<ProgressBar>(R.id.update_version_progress).visibility = View.GONE
                // The partial file is deleted so that reopening this screen does not find it and
                // offer to install it.
                val file = File(externalCacheDir, apk_name)
                if (file.exists()) {
                    file.delete()
                }
                disposable?.dispose()
                cursor.close()
            } else {
                // A pending, running or paused download only closes the cursor, and the next tick
                // reads it again.
                cursor.close()
            }
        }
    }

    /**
     * 安装apk
     */
    private fun installApk(apk_name: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        //版本在7.0以上是不能直接通过uri访问的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7.0 on, the file is shared through a FileProvider content Uri, and this
            // flag gives the installer read access to it. The authority string must match a
            // provider the app declares, or getUriForFile throws.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            val contentUri = FileProvider.getUriForFile(this
                    , "com.mydomain.fileprovider"
                    , File(externalCacheDir, apk_name))
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(File(externalCacheDir, apk_name))
                    , "application/vnd.android.package-archive")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first result is checked because the click handler asks for a single permission.
        if (requestCode == 10001 && permissions.isNotEmpty()) {
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // If the system would still show the prompt, a toast asks for storage permission.
                // Otherwise the user has opted out of further prompts, so a dialog offers to open
                // the app settings.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Toast.makeText(this, "请提供存储权限", Toast.LENGTH_SHORT).show()
                } else {
                    showDefaultDialog("存储权限被拒绝",
                            posText = "去设置", onClickListener = DialogInterface.OnClickListener { dialog, which -> openAppSettings() })
                }
            } else {
                downloadApk("rxf-${intent.getStringExtra("newVersion")}.apk")
            }
        }
    }

    /**
     * Returning false without calling super keeps the back key from reaching the default handling,
     * so it does not close this screen.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Holds the polling subscription started by downloadApk, and stays null until a download
     * begins.
     */
    private var disposable: Disposable? = null
    override fun onDestroy() {
        // Disposing here stops the once-a-second query so it no longer updates the views of a
        // destroyed screen.
        super.onDestroy()
        if (disposable != null) {
            disposable!!.dispose()
        }
    }
}
