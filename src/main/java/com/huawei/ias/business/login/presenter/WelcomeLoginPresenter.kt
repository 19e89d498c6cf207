/*
 * Runs the welcome screen's agreement lookups and SMS code request. Each request method shows a
 * loading indicator and forwards the request to a WelcomeLoginViewModel. Results come back as
 * IASEvent values on the view model's LiveData, where three observers hide the loading indicator,
 * then store or show the result or toast an error. onLazyInit must run before any request: until
 * it creates the view model, every request method does nothing.
 */
package com.huawei.ias.business.login.presenter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.helper.CommonErrorHelper
import com.huawei.ias.business.login.contact.IWelcomeLoginContact
import com.huawei.ias.business.login.viewmodel.BasePrivacyViewModel
import com.huawei.ias.business.login.viewmodel.WelcomeLoginViewModel
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.RegisterV2Req
import com.velleria.sdk.R

class WelcomeLoginPresenter : BaseActivityPresenter<IWelcomeLoginContact.IViewWelcomeLogin>(),
    IWelcomeLoginContact.IPresenterWelcomeLogin {
    /**
     * Null until onLazyInit. The request methods use ?.apply, so before then they neither show
     * loading nor send anything.
     */
    var welcomeViewModel: WelcomeLoginViewModel? = null

    /**
     * Set only by setCountryCodeAndPhone and read by getSmsCode. If the setter has not run, the
     * request carries these initial values.
     */
    private var mCountryCode = ""
    private var mPhone = ""

    override fun queryUserAgreement(privacyQueryReq: PrivacyQueryReq) {
        welcomeViewModel?.apply {
            view.showLoading()
            // Inside apply the view model is the nearest receiver, so this calls its
            // queryUserAgreement with the default type 0, not this presenter method again. The
            // answer arrives in onQueryUserAgreement.
            queryUserAgreement(privacyQueryReq)
        }
    }

    override fun queryPrivacy(privacyQueryReq: PrivacyQueryReq) {
        welcomeViewModel?.apply {
            view.showLoading()
            queryPrivacy(privacyQueryReq)
        }
    }

    override fun registerV3Account(registerV2Req: RegisterV2Req) {
    }

    override fun getSmsCode() {
        welcomeViewModel?.apply {
            // Built from the stored country code and phone; the other fields are the same on every
            // call. The reply reaches onGetVerifyCode.
            val getVerifyCodeReq = GetVerifyCodeReq().apply {
                this.msgType = "sms"
                this.operType = 3
                this.countryCode = mCountryCode
                this.phone = mPhone
                this.method = "none"
            }
            view.showLoading()
            getVerifyCode(getVerifyCodeReq)
        }
    }

    /**
     * Scopes the view model to the view if it is a Fragment; otherwise the view is cast to
     * FragmentActivity, and any other type fails that cast. The observers use the activity as
     * lifecycle owner, so LiveData delivers to them only while it is started and drops them when
     * it is destroyed.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        // 创建WelcomeViewModel
        when (view) {
            is Fragment -> welcomeViewModel =
                ViewModelProvider(view as Fragment)[WelcomeLoginViewModel::class.java]
            else -> welcomeViewModel =
                ViewModelProvider(view as FragmentActivity)[WelcomeLoginViewModel::class.java]
        }
        // 绑定用户协议
        welcomeViewModel?.queryUserAgreementLiveData?.observe(activity, onQueryUserAgreement)
        // 绑定隐私协议
        welcomeViewModel?.queryPrivacyLiveData?.observe(activity, onQueryPrivacy)
        // 获取验证码
        welcomeViewModel?.getVerifyCodeLiveData?.observe(activity, onGetVerifyCode)
    }

    // status: 0 success, 1 error, 2 exception
    private val onQueryUserAgreement = Observer<IASEvent<Any, PrivacyQueryRsp>> {
        // Every status, even an ignored one, first hides the loading shown by the request method.
        view.dismissLoading()
        when (it.status) {
            0 -> {
                // The response is stored for preloads and user queries alike, and only then does a
                // preload stop. For example, type 0 with status 0 is stored and then opens the web
                // view titled with the user agreement string.
                IASUnifiedSDK.setUserAgtResp(it.returnData)
                // 预加载时type = 1
                if (it.type == BasePrivacyViewModel.TYPE_PRE_LOAD) return@Observer
                view.jumpWebView(
                    it.returnData,
                    activity.resources.getString(R.string.ias_str_privacy_user_agreement)
                )
            }
            1 -> {
                // 预加载时不提示
                if (it.type == BasePrivacyViewModel.TYPE_PRE_LOAD) return@Observer
                // Toasts only when basicError is present, and the toast does not include that
                // error.
                it.basicError?.let { _ ->
                    view.toast("查询失败", false)
                }
            }
            2 -> {
                // Unlike status 1, a network exception toasts even for a preload.
                view.toast("网络异常，请稍后再试", false)
            }
            else -> {
            }
        }
    }

    /**
     * Same flow as onQueryUserAgreement, but it stores through setPrivacyAgtResp and titles the
     * web view with the privacy string.
     */
    private val onQueryPrivacy = Observer<IASEvent<Any, PrivacyQueryRsp>> {
        view.dismissLoading()
        when (it.status) {
            0 -> {
                IASUnifiedSDK.setPrivacyAgtResp(it.returnData)
                // 预加载时type = 1
                if (it.type == BasePrivacyViewModel.TYPE_PRE_LOAD) return@Observer
                view.jumpWebView(
                    it.returnData,
                    activity.resources.getString(R.string.ias_str_privacy_user_privacy)
                )
            }
            1 -> {
                // 预加载时不提示
                if (it.type == BasePrivacyViewModel.TYPE_PRE_LOAD) return@Observer
                it.basicError?.let { _ ->
                    view.toast("查询失败", false)
                }
            }
            2 -> {
                view.toast("网络异常，请稍后再试", false)
            }
            else -> {
            }
        }
    }

    private val onGetVerifyCode = Observer<IASEvent<Any, GetVerifyCodeRsp>> {
        view.dismissLoading()
        when (it.status) {
            0 -> {
                // The non-null cast means a success event has to carry a GetVerifyCodeRsp.
                view.onGetVerifyCodeSuccess(it.returnData as GetVerifyCodeRsp)
            }
            1 -> {
                it.basicError?.let {
                    // Here it is the basicError, shadowing the event, and CommonErrorHelper turns
                    // it into the shown message.
                    view.toast(
                        CommonErrorHelper.INSTANCE.handleBasicError(activity, it),
                        false
                    )
                }
                // On error the view still receives the success callback, with no answer (null).
                view.onGetVerifyCodeSuccess(it.returnData as GetVerifyCodeRsp?)
            }
            2 -> {
                view.toast("网络异常，请稍后再试", false)
            }
            else -> {
            }
        }
    }

    /**
     * Only stores the values; nothing is sent until getSmsCode runs.
     */
    override fun setCountryCodeAndPhone(countryCode: String, phone: String) {
        this.mCountryCode = countryCode
        this.mPhone = phone
    }
}
