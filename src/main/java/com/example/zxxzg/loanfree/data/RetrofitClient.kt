/*
 * Builds the app's Retrofit instance on a given OkHttp client, with Gson converting bodies and
 * RxJava2 turning calls into Observables.
 */
package com.example.zxxzg.loanfree.data

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    /** The server's address: the system property loanfree.api, else the app's server. */
    val baseUrl: String
        get() = System.getProperty("loanfree.api", "https://api.loan.example/")

    /**
     * baseUrl is read on each call, so a changed property affects only instances built later.
     * Retrofit requires the URL to end in a slash for the relative paths.
     */
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
}
