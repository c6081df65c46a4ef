/*
 * Presenter that sits between a user-info view and DataSourceManager. It loads city data, fetches
 * and saves the user's profile, and reads ID-card photos through the OCR SDK before uploading
 * them. For a card photo, control runs from submitUserInfo to recognizeIdCard (OCR), then to
 * uploadImage, and only then does the view get an IDCardInfo that pairs the OCR result with the
 * uploaded image URL. Every callback reaches the view through getView()?, so results that arrive
 * with no attached view are dropped. attachView should come first, and detachView both clears the
 * view and calls destory on the manager.
 */
package com.example.zxxzg.loanfree.user.presenter

import android.util.Log
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.example.zxxzg.loanfree.data.DataSource
import com.example.zxxzg.loanfree.data.DataSourceManager
import com.example.zxxzg.loanfree.data.HttpResponse
import com.example.zxxzg.loanfree.data.IDCardInfo
import com.example.zxxzg.loanfree.data.ImageUploadResponse
import com.example.zxxzg.loanfree.extensions.isValidUsername
import com.example.zxxzg.loanfree.user.UserContract
import com.example.zxxzg.loanfree.user.domain.CityData
import com.example.zxxzg.loanfree.user.domain.UserInfoResponse
import java.io.File
import javax.inject.Inject
import kotlin.jvm.JvmField

@Suppress("NAME_SHADOWING")
class UserInfoPresenter @Inject constructor(dataSourceManager: DataSourceManager) : UserContract.BaseUserInfoPresenter {

    @Inject
    @JvmField
    var dataSourceManager: DataSourceManager = dataSourceManager

    /**
     * Null before attachView and after detachView. The asynchronous callbacks re-read it each time
     * they fire rather than capturing it.
     */
    private var view: UserContract.BaseUserInfoView? = null

    override fun setView(view: UserContract.BaseUserInfoView?) {
        this.view = view
    }

    fun getView(): UserContract.BaseUserInfoView? {
        return view
    }

    /**
     * Unlike the other requests, this shows no loading dialog, and errors only surface as a
     * message.
     */
    override fun loadUserInfo() {
        dataSourceManager.getCityData(object : DataSource.CallBack<CityData> {
            override fun success(data: CityData) {
                getView()?.showCityData(data)
            }

            override fun error(msg: String) {
                getView()?.showMessage(msg)
            }


        })
    }

    override fun queryUserInfo(mobile: String, token: String) {
        getView()?.showLoadDialogUI(true, "正在加载")
        dataSourceManager.queryUserInfo(mobile, token, object : DataSource.CallBack<HttpResponse<UserInfoResponse>> {
            override fun success(t: HttpResponse<UserInfoResponse>) {
                getView()?.showLoadDialogUI(false)
                // Only the status string "1" counts as success. Any other status shows a generic
                // failure message and ignores the payload.
                if (t.status == "1") {
                    getView()?.showUserInfo(t.data)
                } else
                    getView()?.showMessage("用户信息获取失败")
            }

            override fun error(msg: String) {
                getView()?.showLoadDialogUI(false)
                getView()?.showMessage(msg)
            }

        })
    }

    override fun saveUserInfo(
        mobile: String,
        token: String,
        name: String,
        id_card: String,
        positive_card: String,
        reverse_card: String,
        wechat: String,
        address: String,
        detailAddress: String
    ) {

        // The checks run in this order and stop at the first failure, so only one message appears.
        // For example, when both card images are missing, only the front-image message is shown.
        if (mobile.isEmpty() || token.isEmpty()) {
            getView()?.showMessage("登录失效,请重新登录")
            return
        }

        if (positive_card.isEmpty()) {
            getView()?.showMessage("请提交身份证正面图片")
            return
        }

        if (reverse_card.isEmpty()) {
            getView()?.showMessage("请提交身份证反面图片")
            return
        }
        if (name.isEmpty() || id_card.isEmpty()) {
            getView()?.showMessage("请提交身份证信息")
            return
        }
        if (address.isEmpty()) {
            getView()?.showMessage("请选择居住地")
            return
        }

        if (detailAddress.isEmpty()) {
            getView()?.showMessage("请输入详细居住地址")
            return
        }
        // This is the last check, so the WeChat value is validated only after every other field
        // passes.
        if(!wechat.isValidUsername()){
            getView()?.showMessage("请输入正确的微信号")
            return
        }
        // The dialog opens only after all validation passes, so an early return never leaves it
        // showing.
        getView()?.showLoadDialogUI(true, "正在保存")
        dataSourceManager.saveUserInfo(
            mobile,
            token,
            name,
            id_card,
            positive_card,
            reverse_card,
            wechat,
            address,
            detailAddress,
            object : DataSource.CallBack<HttpResponse<Any>> {
                override fun success(t: HttpResponse<Any>) {
                    getView()?.showLoadDialogUI(false)
                    if (t.status == "1") {
                        getView()?.showSubmitResult(true)
                    } else {
                        getView()?.showSubmitResult(false)
                    }

                }

                // The error text is discarded, and a transport failure looks the same to the view
                // as a rejected save.
                override fun error(msg: String) {
                    getView()?.showLoadDialogUI(false)
                    getView()?.showSubmitResult(false)
                }

            }
        )
    }

    //上传身份证图片，进行ocr识别
    override fun submitUserInfo(mobile: String, token: String, idCardSide: String, filePath: String) {
        // The dialog stays open across both the OCR call and the upload. Each exit branch in
        // recognizeIdCard and uploadImage closes it.
        getView()?.showLoadDialogUI(true, "正在读取")
        recognizeIdCard(mobile, token, idCardSide, filePath)
    }


    /**
     * Runs only after OCR has accepted the image, and the same local file is sent. The OCR result
     * is carried through so it can be shown with the URL the server returns.
     */
    private fun uploadImage(mobile: String, token: String, file: File, result: IDCardResult) {
        // Logs at error level whether the file exists and its size, just before the upload.
        Log.e("Image", file.exists().toString())
        Log.e("Image", file.length().toString())
        dataSourceManager.uploadImg(mobile, token, file, object : DataSource.CallBack<HttpResponse<ImageUploadResponse>> {
            override fun success(t: HttpResponse<ImageUploadResponse>) {
                getView()?.showLoadDialogUI(false)
                if (t.status == "1") {
                    Log.e(UserInfoPresenter::class.java.simpleName, t.data.img_url)
                    // The view gets the card data only here, after both OCR and upload succeed, so
                    // a displayed card always has a server image URL.
                    getView()?.showIdCardInfo(IDCardInfo(result, t.data.img_url))
                } else
                    getView()?.showMessage("读取信息失败，请重试")
            }

            override fun error(msg: String) {
                getView()?.showLoadDialogUI(false)
                getView()?.showMessage("读取信息失败，请重试")
            }

        })
    }


    private fun recognizeIdCard(mobile: String, token: String, idCardSide: String, filePath: String) {
        // Direction detection lets rotated photos be read. idCardSide comes from the caller
        // unchanged.
        val param = IDCardParams()
        param.imageFile = File(filePath)
        param.idCardSide = idCardSide
        param.setDetectDirection(true)
        param.imageQuality = 15

        OCR.getInstance().recognizeIDCard(param, object : OnResultListener<IDCardResult> {
            override fun onResult(result: IDCardResult?) {
                // A null result and an OCR error both end with the dialog closed and a retry
                // message.
                if (null != result) {
                    //result不为空
                    if (result.idCardSide == "front") {
                        val name = result.name
                        // An empty name stops the flow before upload, so no image is sent for an
                        // unreadable front side.
                        if (name.words.isEmpty()) {
                            getView()?.showMessage("姓名信息未读取，请重试")
                            getView()?.showLoadDialogUI(false)
                            return
                        }
                        val idNumber = result.idNumber
                        if (idNumber.words.isEmpty()) {
                            getView()?.showMessage("身份证信息未识别，请重试")
                            getView()?.showLoadDialogUI(false)
                            return
                        }

                    }
                    //调用图片上传api成功后再回调展示
                    uploadImage(mobile, token, File(filePath), result)
                } else {
                    getView()?.showLoadDialogUI(false)
                    getView()?.showMessage("信息未读取，请重试")
                }
            }

            // The SDK error details are not shown, only a fixed retry message.
            override fun onError(error: OCRError) {
                getView()?.showLoadDialogUI(false)
                getView()?.showMessage("读取信息失败，请重试")
            }

        })
    }

    override fun attachView(mView: UserContract.BaseUserInfoView) {
        setView(mView)
    }

    override fun detachView() {
        setView(null)
        // Detaching also calls destory on the manager, so it does more than unbind the view.
        dataSourceManager.destory()
    }

}
