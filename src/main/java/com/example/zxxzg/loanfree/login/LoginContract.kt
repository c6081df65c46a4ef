/*
 * Pairs the login view and presenter interfaces. The presenter requests codes and logs in, then
 * reports through setCodeButton, onLoginSuccess and the base view methods.
 */
package com.example.zxxzg.loanfree.login

import com.example.zxxzg.loanfree.BasePresenter
import com.example.zxxzg.loanfree.BaseView
import com.example.zxxzg.loanfree.login.domain.LoginResponse

class LoginContract {
    interface BaseLoginView : BaseView {
        fun setCodeButton(text: String, enabled: Boolean)

        fun onLoginSuccess(response: LoginResponse)
    }

    interface BaseLoginPresenter : BasePresenter<BaseLoginView> {
        fun requestCode(mobile: String)

        fun login(mobile: String, code: String, isandroid_ios: String = "1")
    }
}
