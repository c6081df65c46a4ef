/*
 * Declares the server's HTTP endpoints as a Retrofit interface and builds one implementation of it
 * from the Retrofit instance passed in. Each method returns an RxJava Observable of HttpResponse
 * that wraps the endpoint's payload. The POST calls send a JSON body, the GET calls send none, and
 * the image upload sends multipart form parts. RemoteDataSource makes every call through api.
 */
package com.example.zxxzg.loanfree.data

import com.example.zxxzg.loanfree.index.domain.Product
import com.example.zxxzg.loanfree.index.domain.VersionPlatform
import com.example.zxxzg.loanfree.loan.domain.ApplyLoanRequestBody
import com.example.zxxzg.loanfree.loan.domain.ApplyLoanResponse
import com.example.zxxzg.loanfree.loan.domain.LoanHistoryRequestBody
import com.example.zxxzg.loanfree.loan.domain.LoanHistoryResponse
import com.example.zxxzg.loanfree.login.domain.LoginRequestBody
import com.example.zxxzg.loanfree.login.domain.LoginResponse
import com.example.zxxzg.loanfree.user.domain.QueryUserCertifyStatusResponse
import com.example.zxxzg.loanfree.user.domain.QueryUserInfoRequestBody
import com.example.zxxzg.loanfree.user.domain.SaveUserInfoRequestBody
import com.example.zxxzg.loanfree.user.domain.UserInfoResponse
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * The app's server API.
 */
class ApiManager(retrofit: Retrofit) {

    /**
     * Paths are relative, so they resolve against the Retrofit base URL, and a request is made
     * only when its Observable is subscribed.
     */
    interface LoanFreeApi {
        /**
         * The map becomes a flat JSON object whose keys the caller chooses; the reply has no typed
         * payload.
         */
        @Headers("Content-Type: application/json")
        @POST("api/user/sendCode")
        fun requestMessageCode(@Body body: Map<String, String>): Observable<HttpResponse<Any>>

        @Headers("Content-Type: application/json")
        @POST("api/user/login")
        fun login(@Body body: LoginRequestBody): Observable<HttpResponse<LoginResponse>>

        /**
         * GET endpoints take no arguments; this payload is a list of plain strings.
         */
        @GET("api/index/loanCases")
        fun getLoanCasesList(): Observable<HttpResponse<List<String>>>

        @GET("api/index/products")
        fun getLoanProductList(): Observable<HttpResponse<List<Product>>>

        @GET("api/index/version")
        fun updateVersionInfo(): Observable<HttpResponse<VersionPlatform>>

        @Headers("Content-Type: application/json")
        @POST("api/loan/history")
        fun getLoanHistory(@Body body: LoanHistoryRequestBody): Observable<HttpResponse<LoanHistoryResponse>>

        @Headers("Content-Type: application/json")
        @POST("api/loan/apply")
        fun applyLoan(@Body body: ApplyLoanRequestBody): Observable<HttpResponse<ApplyLoanResponse>>

        @Headers("Content-Type: application/json")
        @POST("api/user/queryUserInfo")
        fun queryUserInfo(@Body body: QueryUserInfoRequestBody): Observable<HttpResponse<UserInfoResponse>>

        @Headers("Content-Type: application/json")
        @POST("api/user/saveUserInfo")
        fun saveUserInfo(@Body body: SaveUserInfoRequestBody): Observable<HttpResponse<Any>>

        @Multipart
        @POST("api/user/uploadImg")
        fun uploadImg(@Part("mobile") mobile: RequestBody, @Part("token") token: RequestBody,
                      @Part file: MultipartBody.Part): Observable<HttpResponse<ImageUploadResponse>>

        @Headers("Content-Type: application/json")
        @POST("api/user/certifyStatus")
        fun queryUserInfoCertifyStatus(@Body body: QueryUserInfoRequestBody): Observable<HttpResponse<QueryUserCertifyStatusResponse>>

        /**
         * Same map-body shape as requestMessageCode and submitFeedback; RemoteDataSource sets the
         * keys.
         */
        @Headers("Content-Type: application/json")
        @POST("api/user/moxieCertify")
        fun queryMoxieStatus(@Body body: Map<String, String>): Observable<HttpResponse<Any>>

        /**
         * Reuses QueryUserInfoRequestBody, the mobile-and-token body also sent by queryUserInfo
         * and queryUserInfoCertifyStatus.
         */
        @Headers("Content-Type: application/json")
        @POST("api/user/bindCard")
        fun bindCard(@Body body: QueryUserInfoRequestBody): Observable<HttpResponse<Any>>

        @Headers("Content-Type: application/json")
        @POST("api/user/feedback")
        fun submitFeedback(@Body body: Map<String, String>): Observable<HttpResponse<Any>>
    }

    /**
     * Built once per ApiManager; Retrofit returns a proxy that turns each method call into its
     * annotated request.
     */
    val api: LoanFreeApi = retrofit.create(LoanFreeApi::class.java)
}
