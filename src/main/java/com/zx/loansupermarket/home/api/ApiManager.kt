/*
 * Declares a Retrofit interface that posts a CommonRequest as JSON to api/h5/loanList and returns
 * an RxJava Observable of the wrapped HomeLoanInfo. Each createLoanApi call builds a new
 * RetrofitClient and creates the interface from its retrofit.
 */
package com.zx.loansupermarket.home.api

import com.example.zxxzg.loanfree.data.HttpResponse
import com.example.zxxzg.loanfree.loan.loansupermarket.data.RetrofitClient
import com.example.zxxzg.loanfree.loan.loansupermarket.domain.HomeLoanInfo
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The loan supermarket's partner list.
 */
class ApiManager {
    interface LoanApi {
        @Headers("Content-Type: application/json")
        @POST("api/h5/loanList")
        fun fetchLoanList(@Body body: CommonRequest): Observable<HttpResponse<HomeLoanInfo>>
    }

    fun createLoanApi(): LoanApi = RetrofitClient().retrofit.create(LoanApi::class.java)
}
