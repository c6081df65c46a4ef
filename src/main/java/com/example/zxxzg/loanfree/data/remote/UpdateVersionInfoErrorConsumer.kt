/*
 * Logs an RxJava error under the VersionPlatform class name, then forwards its message to the
 * DataSource callback's error method. A null throwable or message yields "".
 */
package com.example.zxxzg.loanfree.data.remote

import android.util.Log

import com.example.zxxzg.loanfree.data.DataSource
import com.example.zxxzg.loanfree.index.domain.VersionPlatform

import io.reactivex.functions.Consumer

class UpdateVersionInfoErrorConsumer<T>(private val callBack: DataSource.CallBack<T>) : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Log.e(VersionPlatform::class.simpleName, e?.message ?: "")
        callBack.error(e?.message ?: "")
    }
}
