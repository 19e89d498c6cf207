/*
 * Runs the password login screen: on lazy init it gets a view model scoped to the view and
 * registers observers for the privacy and user agreement queries, SMS verification codes and
 * unified password login. Each request shows loading first, and its observer dismisses loading
 * before branching on the event status. Password login signs the country code, phone and password
 * with an RSA-PSS keystore key and keeps the built request. On success it signs whichever
 * agreement responses the SDK holds, then tells the view. onLazyInit must run first, since every
 * request method does nothing while the view model is null.
 */
package com.huawei.ias.business.login.presenter

import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.huawei.business.basebiz.helper.DeviceIdHelper
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.core.base.utils.DeviceUtils
import com.huawei.core.base.utils.Logger
import com.huawei.core.base.utils.SHAUtil
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.helper.CommonErrorHelper
import com.huawei.ias.business.login.contact.IPwdLoginContact
import com.huawei.ias.business.login.viewmodel.PwdLoginViewModel
import com.huawei.ias.business.request.NewSignAgreementReqAdapter
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.RegisterV2Req
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import com.velleria.sdk.R
import java.nio.charset.StandardCharsets

class PwdLoginPresenter : BaseActivityPresenter<IPwdLoginContact.IViewPwdLogin>(), IPwdLoginContact.IPresenterPwdLogin {

    val TAG = "PwdLoginPresenter"

    /**
     * Shared by both agreement queries; the title is read from resources once at registration, so
     * each web view opens with its own heading. Status 0 opens the returned data, 2 shows a
     * network toast, and any other status only dismisses loading.
     */
    class BaseObserver constructor(var title: String, var getView: IPwdLoginContact.IViewPwdLogin) :
        Observer<IASEvent<Any, PrivacyQueryRsp>> {

        override fun onChanged(it: IASEvent<Any, PrivacyQueryRsp>) {
            getView.dismissLoading()
            when (it.status) {
                0 -> {
                    getView.jumpWebView(it.returnData, title)
                }
                2 -> {
                    getView.toast("网络异常，请稍后再试", false)
                }
            }
        }
    }

    /**
     * Null until onLazyInit assigns it; queryPrivacy, queryUserAgreement, getSmsCode and
     * loginWithPwd skip all work, including showLoading, while it is null.
     */
    var pwdLoginViewModel: PwdLoginViewModel? = null
    /**
     * Set after each login request is dispatched, so an unreliable-device error can hand that same
     * request back to the view.
     */
    var unifiedAccountLoginReq: UnifiedAccountLoginReq? = null

    /**
     * Written by setCountryCodeAndPhone and loginWithPwd and read only by getSmsCode, so the SMS
     * request targets the last number set or tried; until then both are empty strings.
     */
    private var mCountryCode: String = ""
    private var mPhone: String = ""

    /**
     * Held as fields so onLazyInit registers one fixed observer instance per LiveData.
     */
    private val onGetVerifyCode: Observer<IASEvent<Any, GetVerifyCodeRsp>> = Observer {
        onGetVerifyCodeResult(it)
    }

    private val onUnifiedAccountLogin: Observer<IASEvent<Any, UnifiedAccountLoginRsp>> = Observer {
        onUnifiedAccountLoginResult(it)
    }

    override fun setCountryCodeAndPhone(countryCode: String, phone: String) {
        this.mCountryCode = countryCode
        this.mPhone = phone
    }

    override fun queryPrivacy(privacyQueryReq: PrivacyQueryReq) {
        pwdLoginViewModel?.let {
            view.showLoading()
            pwdLoginViewModel?.queryPrivacy(privacyQueryReq)
        }
    }

    override fun queryUserAgreement(privacyQueryReq: PrivacyQueryReq) {
        pwdLoginViewModel?.let {
            view.showLoading()
            pwdLoginViewModel?.queryUserAgreement(privacyQueryReq)
        }
    }

    /**
     * Builds the SMS request from the stored country code and phone rather than from arguments, so
     * setCountryCodeAndPhone or loginWithPwd must have run beforehand.
     */
    override fun getSmsCode() {
        pwdLoginViewModel?.let {
            val getVerifyCodeReq: GetVerifyCodeReq = GetVerifyCodeReq()
            getVerifyCodeReq.msgType = "sms"
            getVerifyCodeReq.operType = 3
            getVerifyCodeReq.countryCode = mCountryCode
            getVerifyCodeReq.phone = mPhone
            getVerifyCodeReq.method = "none"
            view.showLoading()
            pwdLoginViewModel?.getVerifyCode(getVerifyCodeReq)

        }
    }

    override fun loginWithPwd(countryCode: String, phone: String, pwd: String) {
        this.mCountryCode = countryCode
        this.mPhone = phone
        // The alias is derived from the SHA-256 of the phone, so each number looks up its own
        // keystore entry before falling back.
        var alias = "unified_RSA_PSS_" + SHAUtil.getSHA256(phone)
        // The signed message joins the fields with one separator, e.g. country code "+86", phone
        // "13800000000" and password "abc" give "+8613800000000&abc", encoded as UTF-8 before
        // signing.
        val rawMessage = countryCode + phone + '&' + pwd
        var isExist = AndroidKeyStoreHelper.getInstance().isKeyExist(alias)
        Logger.i(TAG, "loginWithPwd: root key isExist=$isExist")
        if (!isExist) {
            // fall back to the shared root key when no per-phone key exists
            alias = "unified_RSA_PSS_root_key_alias"
            isExist = AndroidKeyStoreHelper.getInstance().isKeyExist(alias)
        }
        Logger.i(TAG, "loginWithPwd: root key isExist=$isExist")
        // Signing is attempted only when the per-phone key or the root key exists; otherwise the
        // signature stays null.
        val signature =
            if (isExist) AndroidKeyStoreHelper.getInstance().signDataWithRSAPSS(
                alias,
                rawMessage.toByteArray(StandardCharsets.UTF_8)
            ) else null
        pwdLoginViewModel?.let {
            val req = UnifiedAccountLoginReq()
            req.device = RegisterV2Req.DeviceEntity().apply {
                type = 1
                model = DeviceUtils.getModel()
                id = DeviceIdHelper.getDeviceId()
            }
            req.method = "password"
            req.passwordCredential = UnifiedAccountLoginReq.PasswordCredential().apply {
                this.countryCode = countryCode
                this.type = "phone"
                this.identity = phone
                this.password = pwd
                // When neither key exists or signing fails the request carries an empty signature,
                // while signAlgo is still set.
                this.signature = if (signature == null) "" else Base64.encodeToString(signature, Base64.NO_WRAP)
                signAlgo = "SHA256-RSAPSS"
            }
            view.showLoading()
            it.unifiedPwdLogin(req)
            // Stored only after unifiedPwdLogin is called, and only when the view model exists.
            this.unifiedAccountLoginReq = req
        }
    }

    /**
     * Sends one sign request for each of the four agreement responses the SDK holds, skipping any
     * that are null; all four go through the same adapter and view model call.
     */
    private fun signPrivacy() {
        pwdLoginViewModel?.let {
            //统一登录隐私协议
            IASUnifiedSDK.getPrivacyAgtResp()?.let { privacyAgtResp ->
                val signAgreementReqEntity =
                    NewSignAgreementReqAdapter().generateRequestParam(privacyAgtResp)
                it.signPrivacy(signAgreementReqEntity)
            }
            //统一登录用户协议
            IASUnifiedSDK.getUserAgtResp()?.let { privacyAgtResp ->
                val signAgreementReqEntity =
                    NewSignAgreementReqAdapter().generateRequestParam(privacyAgtResp)
                it.signPrivacy(signAgreementReqEntity)
            }
            //统一登录账号隐私协议
            IASUnifiedSDK.getAccountPrivacyAgtResp()?.let { privacyAgtResp ->
                val signAgreementReqEntity =
                    NewSignAgreementReqAdapter().generateRequestParam(privacyAgtResp)
                it.signPrivacy(signAgreementReqEntity)
            }
            //账号用户协议
            IASUnifiedSDK.getAccountUserAgtResp()?.let { privacyAgtResp ->
                val signAgreementReqEntity =
                    NewSignAgreementReqAdapter().generateRequestParam(privacyAgtResp)
                it.signPrivacy(signAgreementReqEntity)
            }
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()

        // The view model is scoped to the view itself: a Fragment when the view is one, otherwise
        // the view is cast to FragmentActivity and the cast throws for any other type. Observers
        // use the activity as lifecycle owner.
        val model = if (view is Fragment) ViewModelProvider(view as Fragment).get(
            PwdLoginViewModel::class.java
        ) else ViewModelProvider(view as FragmentActivity).get(PwdLoginViewModel::class.java)
        pwdLoginViewModel = model
        model.queryUserAgreementLiveData.observe(
            activity,
            BaseObserver(
                activity.resources.getString(R.string.ias_str_privacy_user_agreement),
                view
            )
        )
        model.queryPrivacyLiveData.observe(
            activity,
            BaseObserver(
                activity.resources.getString(R.string.ias_str_privacy_user_privacy),
                view
            )
        )

        model.pwdVerifyCodeLiveData.observe(activity, onGetVerifyCode)
        model.unifiedPwdLoginLiveData.observe(activity, onUnifiedAccountLogin)
    }


    /**
     * Status 1 shows the mapped basic error when one is present and then still passes returnData
     * to onGetVerifyCodeSuccess, as status 0 does.
     */
    fun onGetVerifyCodeResult(event: IASEvent<Any, GetVerifyCodeRsp>) {
        view.dismissLoading()
        when (event.status) {
            0 -> {
                view.onGetVerifyCodeSuccess(event.returnData)
            }
            1 -> {
                event.basicError?.let {
                    view.toast(
                        CommonErrorHelper.INSTANCE.handleBasicError(activity, it),
                        false
                    )

                }
                view.onGetVerifyCodeSuccess(event.returnData)
            }
            2 -> {
                view.toast("网络异常，请稍后再试", false)
            }
        }
    }

    /**
     * Status 1 with a null basicError shows nothing beyond dismissing loading.
     */
    fun onUnifiedAccountLoginResult(event: IASEvent<Any, UnifiedAccountLoginRsp>) {
        view.dismissLoading()
        when (event.status) {
            0 -> {
                // Agreements are signed before the view hears of success, using whatever agreement
                // responses the SDK holds at that moment.
                signPrivacy()
                view.onUnifiedLoginSuccess(event.returnData)
            }
            1 -> {
                event.basicError?.let {
                    // Listed codes map to fixed toasts; 110641 instead sends the stored request to
                    // onGuideUnreliableDevice, and every other code falls to the
                    // wrong-account-or-password toast.
                    when (it.code) {
                        110667 -> view.toast("未绑定手机号", false)
                        110670 -> view.toast("该手机号因违规已被禁止登录", false)
                        110669 -> view.toast("请联系运营人员加入Beta体验", false)
                        110907 -> view.toast("该手机号因违规已被禁止注册", false)
                        110614 -> view.toast("操作频繁，请稍后重试", false)
                        110641 -> view.onGuideUnreliableDevice(unifiedAccountLoginReq!!)
                        else -> view.toast("账号或密码不正确", false)
                    }
                }
            }
            2 -> {
                view.toast("网络异常，请稍后再试", false)
            }
        }
    }

}
