/*
 * Routes a decoded HttpResponse to the callback. Only a status equal to the string "1" counts as
 * success and passes on the whole response; any other status sends the response's info text to
 * error.
 */
package com.example.zxxzg.loanfree.extensions

import com.example.zxxzg.loanfree.data.DataSource
import com.example.zxxzg.loanfree.data.HttpResponse

import io.reactivex.functions.Consumer

class ResponseConsumer<T>(private val callBack: DataSource.CallBack<HttpResponse<T>>) : Consumer<HttpResponse<T>> {


    override fun accept(t: HttpResponse<T>) {
        handleResponse(t)
    }

    fun handleResponse(response: HttpResponse<T>) {
        if (response.status == "1") {
            callBack.success(response)
        } else {
            callBack.error(response.info)
        }

    }

}
