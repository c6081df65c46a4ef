/*
 * Pairs a view interface with a presenter interface for each user screen: personal center, user
 * info editing, certification and feedback. Each presenter extends BasePresenter typed with its
 * own view, so its calls report back through that view's show methods.
 */
package com.example.zxxzg.loanfree.user

import com.example.zxxzg.loanfree.BaseLoginView
import com.example.zxxzg.loanfree.BasePresenter
import com.example.zxxzg.loanfree.BaseView
import com.example.zxxzg.loanfree.data.HttpResponse
import com.example.zxxzg.loanfree.data.IDCardInfo
import com.example.zxxzg.loanfree.user.domain.CityData
import com.example.zxxzg.loanfree.user.domain.QueryUserCertifyStatusResponse
import com.example.zxxzg.loanfree.user.domain.UserInfoResponse

/**
 * 个人中心用
 */
class UserContract {
    interface BasePersonalCenterView : BaseLoginView

    interface BasePersonalCenterPresenter : BasePresenter<BasePersonalCenterView>

    /**
     * 个人信息编辑用
     */
    interface BaseUserInfoView : BaseLoginView {
        fun showUserInfo(data: UserInfoResponse?)
        fun showIdCardInfo(data: IDCardInfo)
        fun showSubmitResult(isSuccess: Boolean)
        fun showCityData(cityData: CityData)
        /**
         * msg can be left out when only the dialog flag matters.
         */
        fun showLoadDialogUI(flag: Boolean, msg: String = "")
    }

    interface BaseUserInfoPresenter : BasePresenter<BaseUserInfoView> {
        fun loadUserInfo()
        /**
         * One call submits one ID card side, named by idCardSide, with the image file at filePath.
         */
        fun submitUserInfo(
            mobile: String,
            token: String,
            idCardSide: String,
            filePath: String
        )

        /**
         * Parameters match the fields of SaveUserInfoRequestBody in name and order.
         */
        fun saveUserInfo(
            mobile: String,
            token: String,
            name: String,
            id_card: String,
            positive_card: String,
            reverse_card: String,
            wechat: String,
            address: String,
            detail_address: String
        )

        /**
         * Takes the same mobile and token pair that QueryUserInfoRequestBody carries.
         */
        fun queryUserInfo(mobile: String, token: String)
    }

    /**
     * 个人认证的
     */
    interface BaseUserCertifiedView : BaseLoginView {
        fun showCertifyToast(isSuccess: Boolean, msg: String)
        fun showCertifyStatus(data: QueryUserCertifyStatusResponse)
        /**
         * Receives the whole HttpResponse with an untyped payload rather than a parsed body.
         */
        fun showCertifyResult(data: HttpResponse<Any>)
    }

    interface BaseUserCertifiedPresenter : BasePresenter<BaseUserCertifiedView> {
        fun bindCard(mobile: String, token: String)
        fun submitCertify(mobile: String, token: String, name: String)
        fun queryCertifyStatus(mobile: String, token: String)
    }

    /**
     * 个人中心反馈
     */
    interface BaseFeedbackView : BaseView {
        /**
         * This view extends BaseView, not BaseLoginView like the other views here, and adds only
         * this method.
         */
        fun showSubmitLoading(loading: Boolean)
    }

    interface BaseFeedbackPresenter : BasePresenter<BaseFeedbackView> {
        /**
         * Unlike the other methods here that take a mobile, this one takes no token.
         */
        fun submitFeedback(content: String, mobile: String)
    }
}
