/*
 * Defines one asynchronous call for each piece of app data, and each call reports through a
 * CallBack instead of returning a value. Every call has an empty default body, so an
 * implementation overrides only the calls it serves. A call sent to a source that does not
 * override it does nothing and never invokes its callback. destory gives a source a place to end
 * work that is still in flight.
 */
package com.example.zxxzg.loanfree.data

import com.example.zxxzg.loanfree.index.domain.Product
import com.example.zxxzg.loanfree.index.domain.VersionPlatform
import com.example.zxxzg.loanfree.loan.domain.ApplyLoanResponse
import com.example.zxxzg.loanfree.loan.domain.LoanHistoryResponse
import com.example.zxxzg.loanfree.login.domain.LoginResponse
import com.example.zxxzg.loanfree.user.domain.CityData
import com.example.zxxzg.loanfree.user.domain.QueryUserCertifyStatusResponse
import com.example.zxxzg.loanfree.user.domain.UserInfoResponse
import java.io.File

/**
 * Where the app's data comes from: the server (remote) or the app's own files (local).
 * Each source answers the calls it serves.
 */
interface DataSource {

    /**
     * Declared contravariant (in T), so a callback written for a wider result type can be passed
     * where a narrower one is required.
     */
    interface CallBack<in T> {
        fun success(t: T)

        /**
         * The failure path carries only a message string, with no exception or status code.
         */
        fun error(msg: String)
    }

    fun requestMessageCode(mobile: String, callBack: CallBack<HttpResponse<Any>>) {}

    fun login(mobile: String, code: String, isandroid_ios: String, callBack: CallBack<HttpResponse<LoginResponse>>) {}

    fun getLoanCasesList(callBack: CallBack<HttpResponse<List<String>>>) {}

    fun getLoanProductList(callBack: CallBack<HttpResponse<List<Product>>>) {}

    fun updateVersionInfo(callBack: CallBack<HttpResponse<VersionPlatform>>) {}

    fun getLoanHistory(mobile: String, token: String, page: String, limit: String, callBack: CallBack<HttpResponse<LoanHistoryResponse>>) {}

    fun applyLoan(mobile: String, token: String, productId: String, callBack: CallBack<HttpResponse<ApplyLoanResponse>>) {}

    fun queryUserInfo(mobile: String, token: String, callBack: CallBack<HttpResponse<UserInfoResponse>>) {}

    fun saveUserInfo(mobile: String, token: String, name: String, id_card: String, positive_card: String,
                     reverse_card: String, wechat: String, address: String, detail_address: String,
                     callBack: CallBack<HttpResponse<Any>>) {}

    fun uploadImg(mobile: String, token: String, file: File, callBack: CallBack<HttpResponse<ImageUploadResponse>>) {}

    fun queryUserInfoCertifyStatus(mobile: String, token: String, callBack: CallBack<HttpResponse<QueryUserCertifyStatusResponse>>) {}

    fun queryMoxieStatus(mobile: String, token: String, name: String, callBack: CallBack<HttpResponse<Any>>) {}

    fun bindCard(mobile: String, token: String, callBack: CallBack<HttpResponse<Any>>) {}

    fun submitFeedback(content: String, mobile: String, callBack: CallBack<HttpResponse<Any>>) {}

    /**
     * Unlike the server calls, the result is bare CityData, with no HttpResponse wrapper.
     */
    fun getCityData(callBack: CallBack<CityData>) {}

    /**
     * Empty by default; RemoteDataSource overrides it to clear its pending subscriptions.
     */
    fun destory() {}
}
