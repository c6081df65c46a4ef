/*
 * Logs an RxJava error's message under the tag "Any" and passes the same message to the callback's
 * error method. Null becomes "".
 */
package com.example.zxxzg.loanfree.data.remote

import android.util.Log

import com.example.zxxzg.loanfree.data.DataSource

import io.reactivex.functions.Consumer

class SaveUserInfoErrorConsumer<T>(private val callBack: DataSource.CallBack<T>) : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        Log.e(Any::class.simpleName, e?.message ?: "")
        callBack.error(e?.message ?: "")
    }
}
