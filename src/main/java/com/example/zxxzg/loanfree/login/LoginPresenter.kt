/*
 * Checks login and code-request input, calls DataSourceManager, and reports results to an optional
 * view through LoginContract callbacks. attachView and detachView set and clear the view. Every
 * view call is a safe call, so a response that arrives after detach changes nothing on screen. A
 * successful code request starts a one-second interval subscription that updates the code button
 * until it runs out or detachView disposes it.
 */
package com.example.zxxzg.loanfree.login

import com.example.zxxzg.loanfree.data.DataSource
import com.example.zxxzg.loanfree.data.DataSourceManager
import com.example.zxxzg.loanfree.data.HttpResponse
import com.example.zxxzg.loanfree.extensions.applySchedulers
import com.example.zxxzg.loanfree.extensions.isPhoneNumber
import com.example.zxxzg.loanfree.extensions.isSixDigitCode
import com.example.zxxzg.loanfree.login.domain.LoginResponse
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.jvm.JvmField

class LoginPresenter @Inject constructor(@Inject @JvmField var dataSourceManager: DataSourceManager) : LoginContract.BaseLoginPresenter {
    private var view : LoginContract.BaseLoginView? = null

    override fun setView (view: LoginContract.BaseLoginView?) {
        this.view = view
    }

    /**
     * Checks the phone number first and then the code, stopping at the first failure with a
     * message and sending no request; loading is shown only once both checks pass.
     */
    override fun login(mobile: String, code: String, isandroid_ios: String) {
        if (!mobile.isPhoneNumber()) {
            view?.showMessage("请输入正确的手机号码")
            return
        }
        
        if (!code.isSixDigitCode()) {
            view?.showMessage("请输入正确的验证码")
            return
        }
        
        view?.setLoading(true)
        dataSourceManager.login(mobile, code, isandroid_ios, object : DataSource.CallBack<HttpResponse<LoginResponse>> {
            override fun success(t: HttpResponse<LoginResponse>) {
                view?.setLoading(false)
                // Only status "1" counts as success; any other status shows the server's info, or
                // a fallback message when info is empty.
                if (t.status == "1") {
                    view?.onLoginSuccess(t.data)
                } else {
                    view?.showMessage(if(t.info.isEmpty()) "登录失败，请稍后重试" else t.info)
                }
            }

            override fun error(msg: String) {
                view?.setLoading(false)
                view?.showMessage(msg)
            }
        })
    }

    var timerDisposable : Disposable? = null
        private set
    private var intervalObservable : Observable<Long>? = null

    init {
        // Built once and subscribed again each time the timer starts, emitting 0 at once and then
        // one value per second.
        intervalObservable = Observable.interval(0L, 1L, TimeUnit.SECONDS).applySchedulers()
    }

    override fun requestCode(mobile: String) {
        if (!mobile.isPhoneNumber()) {
            view?.showMessage("请输入正确的手机号码")
            return
        }

        dataSourceManager.requestMessageCode(mobile, object : DataSource.CallBack<HttpResponse<Any>> {
            override fun success(t: HttpResponse<Any>) {
                if (t.status == "1") {
                    startRequestCodeTimer()
                } else {
                    view?.showMessage(if(t.info.isEmpty()) "验证码获取失败" else t.info)
                }
            }

            override fun error(msg: String) {
                view?.showMessage(msg)
            }
        })
    }

    // Counts down 60 seconds before the code button is enabled again
    fun startRequestCodeTimer() {
        // Disposing the previous subscription first keeps repeated successful requests from
        // running two countdowns on the button at once.
        timerDisposable?.dispose()
        timerDisposable = intervalObservable?.subscribe({
            time ->
            run {
                // For example, time 0 shows 59s with the button disabled, time 58 shows 1s, and
                // time 59 disposes the subscription and re-enables the button.
                if (time >= 59) {
                    timerDisposable?.dispose()
                    view?.setCodeButton("获取验证码", true)
                } else {
                    view?.setCodeButton("请${59 - time}s后重试", false)
                }
            }
        },{
        })
    }

    override fun attachView(t: LoginContract.BaseLoginView) {
        setView(t)
    }

    override fun detachView() {
        // Stops the countdown so it does not keep running once the view is gone.
        timerDisposable?.dispose()
        setView(null)
        dataSourceManager.destory()
    }
}
