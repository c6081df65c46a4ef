/*
 * Turns an Rx error into a callback failure: the throwable's message, or an empty string when it
 * has none, is logged and then passed to the callback's error method.
 */
package com.example.zxxzg.loanfree.extensions

import android.util.Log

import com.example.zxxzg.loanfree.data.DataSource
import com.example.zxxzg.loanfree.data.HttpResponse

import io.reactivex.functions.Consumer

class ErrorConsumer<T>(private val callBack: DataSource.CallBack<HttpResponse<T>>) : Consumer<Throwable> {


    override fun accept(t: Throwable) {
        handleError(t)
    }

    fun handleError(e: Throwable) {
        Log.e(Any::class.simpleName, e.message ?: "")
        callBack.error(e.message ?: "")

    }
}
