/*
 * Builds a Retrofit instance on the base URL of the app's other RetrofitClient, using Gson for
 * bodies and RxJava 2 call adapters.
 */
package com.example.zxxzg.loanfree.loan.loansupermarket.data

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {
    private fun buildRetrofit() = Retrofit.Builder()
            .baseUrl(com.example.zxxzg.loanfree.data.RetrofitClient.baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * Built on first access, then reused for the lifetime of this object.
     */
    val retrofit: Retrofit by lazy { buildRetrofit() }
}
