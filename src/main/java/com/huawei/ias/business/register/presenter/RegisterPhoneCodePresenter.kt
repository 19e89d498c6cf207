/*
 * Drives the phone-number registration step: it turns phone and code input into requests to
 * RegisterViewModel and reacts to that view model's LiveData results. onLazyInit must run first,
 * because it resolves the view model and attaches both observers; until then checkRegisterStatus
 * and getSmsCode return without doing anything. Each request shows loading, and each observed
 * event dismisses it before branching on event.status. Status 0 hands returnData to the view and
 * status 2 shows a network-error toast. Status 1 is ignored for verification codes, but for the
 * registration check it is mapped to a dialog or a toast by error code.
 */
package com.huawei.ias.business.register.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseFragmentPresenter
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.register.RegisterViewModel
import com.huawei.ias.business.register.contact.IRegisterPhoneCodeContact
import com.huawei.qiankun.unifiedbean.CheckRegisterReq
import com.huawei.qiankun.unifiedbean.CheckRegisterRsp
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp

/**
 * 注册-输入手机号码界面
 *
 */
class RegisterPhoneCodePresenter :
    BaseFragmentPresenter<IRegisterPhoneCodeContact.IViewRegisterRegisterPhoneCode>(),
    IRegisterPhoneCodeContact.IPresenterRegisterPhoneCode {

    val TAG = "RegisterPhoneCodePresenter"

    /**
     * Holds the RegisterViewModel; it stays null until onLazyInit, which is why both request
     * methods guard on it.
     */
    var registerPresenter: RegisterViewModel? = null

    override fun onLazyInit() {
        super.onLazyInit()
        // The view model is scoped to the view's own ViewModel store, whether the view is a
        // fragment or an activity.
        registerPresenter = if (view is Fragment) {
            ViewModelProvider(view as Fragment).get(RegisterViewModel::class.java)
        } else {
            ViewModelProvider(view as FragmentActivity).get(RegisterViewModel::class.java)
        }
        val registerPhoneViewModel = registerPresenter ?: return

        // With the fragment as lifecycle owner, results are delivered only while it is started,
        // and the observers are dropped when it is destroyed. The observer vals are declared
        // further down, but they are initialised at construction, before this method runs.
        registerPhoneViewModel.getVerifyCodeLiveData.observe(fragment, onGetVerifyCode)
        registerPhoneViewModel.checkRegisterStatusLiveData.observe(fragment, onCheckRegisterStatus)
    }

    override fun checkRegisterStatus(countryCode: String, phone: String, smsCode: String) {
        val registerPresenter = registerPresenter ?: return
        val checkRegisterReq = CheckRegisterReq()
        checkRegisterReq.countryCode = countryCode
        checkRegisterReq.phone = phone
        // The check request carries the entered SMS code, along with the same operType and msgType
        // that getSmsCode sends.
        checkRegisterReq.operType = 1
        checkRegisterReq.msgType = "sms"
        checkRegisterReq.code = smsCode
        view.showLoading()
        registerPresenter.checkRegisterStatus(checkRegisterReq)
    }

    override fun getSmsCode(countryCode: String, phone: String, captchaToken: String) {
        val registerPresenter = registerPresenter ?: return
        val getVerifyCodeReq = GetVerifyCodeReq()
        getVerifyCodeReq.captchaToken = captchaToken
        getVerifyCodeReq.msgType = "sms"
        getVerifyCodeReq.operType = 1
        getVerifyCodeReq.countryCode = countryCode
        getVerifyCodeReq.phone = phone
        view.showLoading()
        registerPresenter.getVerifyCode(getVerifyCodeReq)
    }

    /**
     * Held in a property so that the same Observer instance is registered once; the public handler
     * it forwards to can also be called directly.
     */
    private val onGetVerifyCode = Observer<IASEvent<Any, GetVerifyCodeRsp>> {
        onGetVerifyCodeObserved(it)
    }
    fun onGetVerifyCodeObserved(event: IASEvent<Any, GetVerifyCodeRsp>) {
        view.dismissLoading()
        when (event.status) {
            0 -> {
                view.onGetVerifyCodeSuccess(event.returnData)
            }
            1 -> {
            }
            2 -> {
                view.toast("网络异常，请稍后再试", false)
            }
        }
    }

    private val onCheckRegisterStatus = Observer<IASEvent<Any, CheckRegisterRsp>> {
        onCheckRegisterStatusObserved(it)
    }
    fun onCheckRegisterStatusObserved(event: IASEvent<Any, CheckRegisterRsp>) {
        view.dismissLoading()
        when (event.status) {
            0 -> {
                view.onCheckRegisterStatusResult(event.returnData)
            }
            1 -> {
                // A status-1 event without a basicError is dropped, and the only effect is that
                // loading is dismissed.
                val basicError = event.basicError ?: return
                // Only two codes get feedback: 110601 opens the direct-login dialog and 110606
                // shows an error toast; any other code only ends the loading.
                when (basicError.code) {
                    110601 ->  {
                        view.showDirectLoginDialog()
                    }
                    110606 -> {
                        view.toast("验证码错误", false)
                    }
                }
            }
            2 -> {
                view.toast("网络异常，请稍后再试", false)
            }
        }
    }
}
