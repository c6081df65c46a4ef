/*
 * Logs a failed RxJava stream under the UserInfoResponse class name, then reports the same message
 * to the DataSource callback. A missing message is sent as an empty string.
 */
package com.example.zxxzg.loanfree.data.remote

import android.util.Log

import com.example.zxxzg.loanfree.data.DataSource
import com.example.zxxzg.loanfree.user.domain.UserInfoResponse

import io.reactivex.functions.Consumer

class QueryUserInfoErrorConsumer<T>(private val callBack: DataSource.CallBack<T>) :Consumer<Throwable>{
    override fun accept(e: Throwable?) {
        Log.e(UserInfoResponse::class.simpleName,e?.message?:"")
        callBack.error(e?.message?:"")
    }
}
