/*
 * Implements each server call of DataSource on ApiManager.api. Each method builds the request body
 * from its string arguments, gets the endpoint's Observable and hands it to the private execute
 * extension. execute applies applySchedulers and subscribes with a ResponseConsumer for results
 * and an error Consumer for failures. It keeps every subscription in one CompositeDisposable
 * shared by all calls. Several calls pass their own error consumer, and the rest use
 * ErrorConsumer. destory clears that container, which disposes each pending subscription, and the
 * container stays usable for later calls. getCityData is not overridden, so it keeps the empty
 * default.
 */
package com.example.zxxzg.loanfree.data.remote

import com.example.zxxzg.loanfree.data.ApiManager
import com.example.zxxzg.loanfree.data.DataSource
import com.example.zxxzg.loanfree.data.HttpResponse
import com.example.zxxzg.loanfree.data.ImageUploadResponse
import com.example.zxxzg.loanfree.extensions.ResponseConsumer
import com.example.zxxzg.loanfree.extensions.ErrorConsumer
import com.example.zxxzg.loanfree.extensions.applySchedulers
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
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import javax.inject.Inject

/**
 * The server's calls: a result goes to the callback through ResponseConsumer (status "1" or not),
 * a failed call through the call's own ErrorConsumer.
 */
class RemoteDataSource @Inject constructor(apiManager: ApiManager) : DataSource {
    @JvmField
    var apiManager: ApiManager = apiManager

    /**
     * One container for every call this source makes, so a single clear reaches all of them.
     */
    private val disposables = CompositeDisposable()

    /**
     * Extension on the endpoint's Observable. Without a second argument, onError is an
     * ErrorConsumer built from the same callback.
     */
    private fun <T> Observable<HttpResponse<T>>.execute(callBack: DataSource.CallBack<HttpResponse<T>>,
                                                          onError: Consumer<Throwable> = ErrorConsumer(callBack)) {
        // Subscribing here is what sends the request. The Disposable is added so destory can
        // cancel it, and it stays in the container after it finishes, until the next clear.
        disposables.add(applySchedulers().subscribe(ResponseConsumer(callBack), onError))
    }

    /**
     * The body is the one-entry object {"mobile": ...}, and failures go to
     * RequestMessageCodeErrorConsumer instead of the default.
     */
    override fun requestMessageCode(mobile: String, callBack: DataSource.CallBack<HttpResponse<Any>>) =
            apiManager.api.requestMessageCode(mapOf("mobile" to mobile))
                    .execute(callBack, RequestMessageCodeErrorConsumer(callBack))

    /**
     * login, like the other calls that pass only the callback, uses the default ErrorConsumer.
     */
    override fun login(mobile: String, code: String, isandroid_ios: String, callBack: DataSource.CallBack<HttpResponse<LoginResponse>>) =
            apiManager.api.login(LoginRequestBody(mobile, code, isandroid_ios)).execute(callBack)

    override fun getLoanCasesList(callBack: DataSource.CallBack<HttpResponse<List<String>>>) =
            apiManager.api.getLoanCasesList().execute(callBack)

    override fun getLoanProductList(callBack: DataSource.CallBack<HttpResponse<List<Product>>>) =
            apiManager.api.getLoanProductList().execute(callBack)

    override fun updateVersionInfo(callBack: DataSource.CallBack<HttpResponse<VersionPlatform>>) =
            apiManager.api.updateVersionInfo().execute(callBack, UpdateVersionInfoErrorConsumer(callBack))

    /**
     * All four values travel in the POST body, not in the URL.
     */
    override fun getLoanHistory(mobile: String, token: String, page: String, limit: String,
                                callBack: DataSource.CallBack<HttpResponse<LoanHistoryResponse>>) =
            apiManager.api.getLoanHistory(LoanHistoryRequestBody(mobile, token, page, limit)).execute(callBack)

    override fun applyLoan(mobile: String, token: String, productId: String, callBack: DataSource.CallBack<HttpResponse<ApplyLoanResponse>>) =
            apiManager.api.applyLoan(ApplyLoanRequestBody(mobile, token, productId)).execute(callBack)

    override fun queryUserInfo(mobile: String, token: String, callBack: DataSource.CallBack<HttpResponse<UserInfoResponse>>) =
            apiManager.api.queryUserInfo(QueryUserInfoRequestBody(mobile, token))
                    .execute(callBack, QueryUserInfoErrorConsumer(callBack))

    override fun saveUserInfo(mobile: String, token: String, name: String, id_card: String, positive_card: String,
                              reverse_card: String, wechat: String, address: String, detail_address: String,
                              callBack: DataSource.CallBack<HttpResponse<Any>>) =
            apiManager.api.saveUserInfo(SaveUserInfoRequestBody(mobile, token, name, id_card, positive_card,
                    reverse_card, wechat, address, detail_address))
                    .execute(callBack, SaveUserInfoErrorConsumer(callBack))

    /**
     * The file streams as the body of a part named file and keeps its own file name; mobile and
     * token go as text/plain parts.
     */
    override fun uploadImg(mobile: String, token: String, file: File, callBack: DataSource.CallBack<HttpResponse<ImageUploadResponse>>) {
        // One media type is shared by both text parts.
        val text = MediaType.parse("text/plain")
        val image = MultipartBody.Part.createFormData("file", file.name, RequestBody.create(MediaType.parse("image/*"), file))
        // The parts follow the interface's order: mobile, token, then the file.
        apiManager.api.uploadImg(RequestBody.create(text, mobile), RequestBody.create(text, token), image)
                .execute(callBack, UploadImgErrorConsumer(callBack))
    }

    override fun queryUserInfoCertifyStatus(mobile: String, token: String,
                                            callBack: DataSource.CallBack<HttpResponse<QueryUserCertifyStatusResponse>>) =
            apiManager.api.queryUserInfoCertifyStatus(QueryUserInfoRequestBody(mobile, token))
                    .execute(callBack, QueryUserInfoCertifyStatusErrorConsumer(callBack))

    /**
     * A three-key map body. The interface does not name these keys, so only this line fixes them.
     */
    override fun queryMoxieStatus(mobile: String, token: String, name: String, callBack: DataSource.CallBack<HttpResponse<Any>>) =
            apiManager.api.queryMoxieStatus(mapOf("mobile" to mobile, "token" to token, "name" to name))
                    .execute(callBack, QueryMoxieStatusErrorConsumer(callBack))

    /**
     * Sends the same mobile-and-token body as queryUserInfo.
     */
    override fun bindCard(mobile: String, token: String, callBack: DataSource.CallBack<HttpResponse<Any>>) =
            apiManager.api.bindCard(QueryUserInfoRequestBody(mobile, token)).execute(callBack)

    override fun submitFeedback(content: String, mobile: String, callBack: DataSource.CallBack<HttpResponse<Any>>) =
            apiManager.api.submitFeedback(mapOf("content" to content, "mobile" to mobile)).execute(callBack)

    /**
     * clear rather than dispose: pending calls are cancelled and their consumers are not run, yet
     * later calls can still subscribe through the same container.
     */
    override fun destory() = disposables.clear()
}
