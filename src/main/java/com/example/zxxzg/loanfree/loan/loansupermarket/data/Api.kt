/*
 * Declares a Retrofit endpoint that posts an ApplyAddressRequestBody as JSON to api/h5/queryDetail
 * and returns the wrapped response as an RxJava Observable.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket.data

import com.example.zxxzg.loanfree.data.HttpResponse
import com.example.zxxzg.loanfree.loan.loansupermarket.domain.ApplyAddressRequestBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

class Api {
    interface ApplyAddressApi{
        @Headers("Content-Type: application/json")
        @POST("api/h5/queryDetail")
        fun queryDetail(@Body body: ApplyAddressRequestBody):
                Observable<HttpResponse<Any>>
    }

    /**
     * Creates a new RetrofitClient on each call, so its lazy Retrofit instance is built again
     * every time.
     */
    fun createApplyAddressApi(): ApplyAddressApi{
        return RetrofitClient().retrofit.create(ApplyAddressApi::class.java)
    }
}
