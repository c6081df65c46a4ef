/*
 * Gives presenters one object for every data call and forwards each call, argument for argument,
 * to one of two DataSource instances. Every server call goes to remoteDataSource, and only
 * getCityData goes to localDataSource. The result reaches the caller's CallBack from that source.
 * Each method returns whatever its delegate returns, which is Unit. destory is forwarded only to
 * the remote source.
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
import javax.inject.Inject

/**
 * The presenters' one entry to the data: server calls go to the remote source, the app's files to the local one.
 */
class DataSourceManager @Inject constructor(remoteDataSource: DataSource, localDataSource: DataSource) {
    @JvmField
    var remoteDataSource: DataSource = remoteDataSource
    @JvmField
    var localDataSource: DataSource = localDataSource

    /**
     * The return types are inferred from the delegates and the arguments keep their order, so a
     * change to a DataSource signature needs the matching change here.
     */
    fun requestMessageCode(mobile: String, callBack: DataSource.CallBack<HttpResponse<Any>>) =
            remoteDataSource.requestMessageCode(mobile, callBack)

    fun login(mobile: String, code: String, isandroid_ios: String, callBack: DataSource.CallBack<HttpResponse<LoginResponse>>) =
            remoteDataSource.login(mobile, code, isandroid_ios, callBack)

    fun getLoanCasesList(callBack: DataSource.CallBack<HttpResponse<List<String>>>) =
            remoteDataSource.getLoanCasesList(callBack)

    fun getLoanProductList(callBack: DataSource.CallBack<HttpResponse<List<Product>>>) =
            remoteDataSource.getLoanProductList(callBack)

    fun updateVersionInfo(callBack: DataSource.CallBack<HttpResponse<VersionPlatform>>) =
            remoteDataSource.updateVersionInfo(callBack)

    /**
     * page and limit pass through unchanged as strings, and any paging arithmetic is left to the
     * caller.
     */
    fun getLoanHistory(mobile: String, token: String, page: String, limit: String,
                       callBack: DataSource.CallBack<HttpResponse<LoanHistoryResponse>>) =
            remoteDataSource.getLoanHistory(mobile, token, page, limit, callBack)

    fun applyLoan(mobile: String, token: String, productId: String, callBack: DataSource.CallBack<HttpResponse<ApplyLoanResponse>>) =
            remoteDataSource.applyLoan(mobile, token, productId, callBack)

    fun queryUserInfo(mobile: String, token: String, callBack: DataSource.CallBack<HttpResponse<UserInfoResponse>>) =
            remoteDataSource.queryUserInfo(mobile, token, callBack)

    /**
     * Nine String fields are passed by position. Two swapped arguments would still compile and
     * would send each value under the other's name.
     */
    fun saveUserInfo(mobile: String, token: String, name: String, id_card: String, positive_card: String,
                     reverse_card: String, wechat: String, address: String, detail_address: String,
                     callBack: DataSource.CallBack<HttpResponse<Any>>) =
            remoteDataSource.saveUserInfo(mobile, token, name, id_card, positive_card, reverse_card, wechat,
                    address, detail_address, callBack)

    fun uploadImg(mobile: String, token: String, file: File, callBack: DataSource.CallBack<HttpResponse<ImageUploadResponse>>) =
            remoteDataSource.uploadImg(mobile, token, file, callBack)

    fun queryUserInfoCertifyStatus(mobile: String, token: String,
                                   callBack: DataSource.CallBack<HttpResponse<QueryUserCertifyStatusResponse>>) =
            remoteDataSource.queryUserInfoCertifyStatus(mobile, token, callBack)

    fun queryMoxieStatus(mobile: String, token: String, name: String, callBack: DataSource.CallBack<HttpResponse<Any>>) =
            remoteDataSource.queryMoxieStatus(mobile, token, name, callBack)

    fun bindCard(mobile: String, token: String, callBack: DataSource.CallBack<HttpResponse<Any>>) =
            remoteDataSource.bindCard(mobile, token, callBack)

    /**
     * content comes before mobile here, matching DataSource.submitFeedback.
     */
    fun submitFeedback(content: String, mobile: String, callBack: DataSource.CallBack<HttpResponse<Any>>) =
            remoteDataSource.submitFeedback(content, mobile, callBack)

    /**
     * The only call routed to localDataSource. RemoteDataSource does not override getCityData, so
     * its empty default would never call back.
     */
    fun getCityData(callBack: DataSource.CallBack<CityData>) = localDataSource.getCityData(callBack)

    /**
     * The presenters shown here call this from detachView; the local source is never told to
     * destroy.
     */
    fun destory() = remoteDataSource.destory()
}
