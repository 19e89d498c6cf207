/*
 * Presenter for a device-validation login: it sends an operation-code plus password login, maps
 * the result events to view feedback, and on success stores the account id, signs agreements and
 * binds a device certificate. onLazyInit must run first: it creates the view model and subscribes
 * the observers. setData must come before loginWithPwd and bindCert, because both do nothing while
 * unifiedAccountLoginReq is null. Login results flow from the view model's live data into
 * onUnifiedAccountLogin. The success path then hands off to ValidateDeviceTask and the companion's
 * static entry points.
 */
package com.huawei.ias.business.login.presenter

import android.util.Base64

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper
import com.huawei.business.basebiz.log.BaseLogHelper
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.core.base.utils.SHAUtil
import com.huawei.core.base.utils.ThreadPool
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.login.contact.IValidateDeviceContact
import com.huawei.ias.business.login.viewmodel.ValidateDeviceViewModel
import com.huawei.ias.business.request.NewSignAgreementReqAdapter
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.BindCertReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import com.velleria.sdk.R
import app.core.ValidateDeviceTask

/**
 * 设备校验
 */
class ValidateDevicePresenter :BaseActivityPresenter<IValidateDeviceContact.IViewValidateDevice>()
, IValidateDeviceContact.IPresenterValidateDevice {

    /**
     * Stays null until onLazyInit runs; every method that uses it checks it first, so calls made
     * before init are ignored.
     */
    var validateDeviceViewModel: ValidateDeviceViewModel? = null
    /**
     * Built by setData and read by loginWithPwd, the success branch and bindCert; each setData
     * call replaces it.
     */
    var unifiedAccountLoginReq: UnifiedAccountLoginReq? = null
    val TAG = "ValidateDevicePresenter"

    override fun onLazyInit() {
        super.onLazyInit()
        // A fragment view gets a fragment-scoped view model; any other view is cast to
        // FragmentActivity and gets an activity-scoped one.
        validateDeviceViewModel = if (view is Fragment) {
            ViewModelProvider(view as Fragment).get(
                ValidateDeviceViewModel::class.java
            )
        } else {
            ViewModelProvider(view as FragmentActivity).get(ValidateDeviceViewModel::class.java)
        }
        // The two agreement queries share BaseObserver and differ only in the title string passed
        // on to the web view.
        validateDeviceViewModel?.queryUserAgreementLiveData?.observe(
            activity,
            BaseObserver(activity.resources.getString(R.string.ias_str_privacy_user_agreement), view)
        )
        validateDeviceViewModel?.queryPrivacyLiveData?.observe(
            activity,
            BaseObserver(activity.resources.getString(R.string.ias_str_privacy_user_privacy), view)
        )
        validateDeviceViewModel?.unifiedAccountLoginLiveData?.observe(activity,onUnifiedAccountLogin)
    }
    // 状态：0 成功，1 业务错误，2 网络异常
    private val onUnifiedAccountLogin =
            Observer<IASEvent<Any?, UnifiedAccountLoginRsp>> { iasEvent ->
                when (iasEvent.status) {
                    // If a business error carries no basicError, only the loading indicator is
                    // dismissed and the user sees no message.
                    1 -> {
                        view.dismissLoading()
                        iasEvent.basicError?.let {
                            when ((it.code)) {
                                110606, 110616 -> {
                                    view.toast("验证码错误或失效", false)
                                }

                                110614, 110617, 110618 -> {
                                    view.toast("操作频繁，请稍后重试", false)
                                }
                                110667 -> {
                                    view.toast("未绑定手机号", false)
                                }
                                110669 -> {
                                    view.toast("请联系运营人员加入Beta体验", false)
                                }
                                110670 -> {
                                    view.toast("该手机号因违规已被禁止登录", false)
                                }
                                110907 -> {
                                    view.toast("该手机号因违规已被禁止注册", false)
                                }
                                else -> {
                                    // Any code not listed above falls back to the view's generic
                                    // tips instead of a toast.
                                    view.setTips()
                                }
                            }
                        }
                    }
                    2 -> {
                        view.dismissLoading()
                        view.toast("网络异常，请稍后再试", false)
                    }
                    // Loading is not dismissed here; it stays visible until onUnifiedLoginSuccess2
                    // runs after the certificate step.
                    0 -> {
                        //保存accountId
                        unifiedAccountLoginReq?.let {
                            // The key is scoped per phone number through its SHA-256 digest, so
                            // each identity keeps its own stored account id.
                            val accountIdKey = "unified_accountid_" +
                                    SHAUtil.getSHA256(it.operCodePasswordCredential.identity)
                            EncryptedSharedPrefsHelper.putString(accountIdKey, iasEvent.returnData?.accountId)
                        }

                        // The signing requests are sent without waiting for their results before
                        // the certificate task starts.
                        signPrivacy()
                        // 后台线程绑定设备证书，完成后回到主线程通知登录成功
                        ThreadPool.getInstance().execute(ValidateDeviceTask(this, iasEvent, 1))
                    }
                }
            }
    /**
     * Shows loading only when a request is actually sent; BaseObserver dismisses it when the
     * result arrives.
     */
    override fun queryUserAgreement(privacyQueryReq: PrivacyQueryReq) {
        if (null != validateDeviceViewModel) {
            view.showLoading()
            validateDeviceViewModel?.queryUserAgreement(privacyQueryReq)
        }
    }
    /**
     * 签署协议
     */
    private fun signPrivacy() {
        // Each of the four agreement responses is optional: null ones are skipped, so zero to four
        // sign requests go out.
        validateDeviceViewModel?.let {
            val model = it
            //"隐私协议"
            IASUnifiedSDK.getPrivacyAgtResp()?.run {
                val req = NewSignAgreementReqAdapter().generateRequestParam(this)
                model.signPrivacy(req)
            }
            // "用户协议"
            IASUnifiedSDK.getUserAgtResp()?.run {
                val req = NewSignAgreementReqAdapter().generateRequestParam(this)
                model.signPrivacy(req)
            }
            // "账号隐私协议"
            IASUnifiedSDK.getAccountPrivacyAgtResp()?.run {
                val req = NewSignAgreementReqAdapter().generateRequestParam(this)
                model.signPrivacy(req)
            }
            // "账号用户协议"
            IASUnifiedSDK.getAccountUserAgtResp()?.run {
                val req = NewSignAgreementReqAdapter().generateRequestParam(this)
                model.signPrivacy(req)
            }

        }
    }
    /**
     * 生成RSA-PSS密钥对，并用其公钥绑定设备证书。
     */
    override fun bindCert(operCode: String) {
        // Does nothing without a prior setData; when the key pair cannot be produced it logs and
        // returns without a request.
        if (validateDeviceViewModel != null && unifiedAccountLoginReq != null) {
            // use AndroidKeyStoreHelper to generate keyPair then get public key.
            val keyPair =
                AndroidKeyStoreHelper.getInstance().generateRSAPSSKeyPair("unified_RSA_PSS_root_key_alias")
            if (null == keyPair) {
                BaseLogHelper.getInstance().e(TAG, "[bindCert]:KeyPair is null.")
                return
            }

            // The device comes from the login request, so the bound certificate matches the device
            // that logged in.
            val req = BindCertReq()
            req.device = unifiedAccountLoginReq!!.device
            req.operCode = operCode

            // 公钥Base64字符串，其中该公钥为RSA公钥，先包装为PEM格式再做Base64编码。
            val publicKeyBase64String = String.format(
                "-----BEGIN PUBLIC KEY-----%s%s%s-----END PUBLIC KEY-----",
                System.lineSeparator(),
                Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP),
                System.lineSeparator()
            )
            // The key is encoded twice. The DER bytes become Base64 inside a PEM block, such as
            // "-----BEGIN PUBLIC KEY-----\n<base64>\n-----END PUBLIC KEY-----" on Android, and
            // that whole text is Base64-encoded again.
            req.pubKey = Base64.encodeToString(
                publicKeyBase64String.toByteArray(charset = Charsets.UTF_8),
                Base64.NO_WRAP
            )

            // 签名算法，signAlgo设置为SHA256-RSAPSS
            req.signAlgo = "SHA256-RSAPSS"

            // The result of binding is not observed in this presenter.
            validateDeviceViewModel!!.bindCert(req)
        }
    }

    /**
     * 隐私协议
     */
    override fun queryPrivacy(privacyQueryReq: PrivacyQueryReq) {
        if (null != validateDeviceViewModel) {
            view.showLoading()
            validateDeviceViewModel?.queryPrivacy(privacyQueryReq)
        }
    }

    /**
     * 组装操作码密码登录请求
     */
    override fun setData(req: UnifiedAccountLoginReq?, mOperCode: String) {
        // Builds a fresh request rather than changing the caller's; only the device and phone
        // details are carried over.
        val loginReq = UnifiedAccountLoginReq()
        loginReq.method = "opercodepassword"
        // With a null req, device, countryCode and identity all stay null; the password is filled
        // in later by loginWithPwd.
        loginReq.device = req?.device
        loginReq.operCodePasswordCredential = UnifiedAccountLoginReq.OperCodePasswordCredential().apply {
            type = "phone"
            countryCode = req?.verifyCodeCredential?.countryCode
            identity = req?.verifyCodeCredential?.phone
            operCode = mOperCode
            msgType = "sms"
        }
        unifiedAccountLoginReq = loginReq
    }

    /**
     * 密码登录
     */
    override fun loginWithPwd(pwd: String) {
        // Both the view model and a request from setData are required; otherwise the call is
        // silently ignored.
        if (validateDeviceViewModel != null && unifiedAccountLoginReq != null) {
            // Writes the password into the stored request, so it stays there for later retries
            // that reuse this request.
            unifiedAccountLoginReq!!.operCodePasswordCredential?.password = pwd
            view.showLoading()
            validateDeviceViewModel!!.unifiedAccountLoginV3(unifiedAccountLoginReq!!)
        }
    }

    /**
     * Handles results of the user-agreement and privacy queries, using the same error mapping as
     * the login observer.
     */
    class BaseObserver :Observer<IASEvent<Any,PrivacyQueryRsp>> {
        var title: String
        var getView: IValidateDeviceContact.IViewValidateDevice
        constructor(title: String, getView: IValidateDeviceContact.IViewValidateDevice) {
            this.title = title
            this.getView = getView
        }
        override fun onChanged(iasEvent: IASEvent<Any, PrivacyQueryRsp>) {
            // Dismisses loading before the status branch, so every outcome ends the indicator,
            // including unknown statuses.
            getView.dismissLoading()
            when (iasEvent.status) {
                1 -> iasEvent.basicError?.let {
                    when ((it.code)) {
                        110606, 110616 -> getView.toast("验证码错误或失效", false)
                        110614, 110617, 110618 -> getView.toast("操作频繁，请稍后重试", false)
                        110667 -> getView.toast("未绑定手机号", false)
                        110669 -> getView.toast("请联系运营人员加入Beta体验", false)
                        110670 -> getView.toast("该手机号因违规已被禁止登录", false)
                        110907 -> getView.toast("该手机号因违规已被禁止注册", false)
                        else -> getView.setTips()
                    }
                }
                2 -> getView.toast("网络异常，请稍后再试", false)
                // On success, the query response and the title given at construction are passed to
                // the view to open the web view.
                0 -> getView.jumpWebView(iasEvent.returnData, title)
            }
        }
    }

    /**
     * Static entry points that take the presenter explicitly, so code outside the class such as
     * ValidateDeviceTask can reach its private observer and view.
     */
    companion object {
        /** The onUnifiedAccountLogin observer for app.core.ObserverAdapter. */
        @JvmStatic
        fun onUnifiedAccountLoginResult(presenter: ValidateDevicePresenter, event: IASEvent<Any?, UnifiedAccountLoginRsp>) = presenter.onUnifiedAccountLogin.onChanged(event)

        /** The main-thread step of a login: the loading state ends and the view is told of success. */
        @JvmStatic
        fun onUnifiedLoginSuccess2(presenter: ValidateDevicePresenter, event: IASEvent<Any?, UnifiedAccountLoginRsp>) {
            // This is the only place in the success path where loading is dismissed.
            presenter.view.dismissLoading()
            presenter.view.onUnifiedLoginSuccess(event.returnData)
        }

        /**
         * Binds the certificate on the calling thread, then posts a second task to the UI thread;
         * if the response has no operCode, an empty string is sent.
         */
        @JvmStatic
        fun onUnifiedAccountLoginBindCert(presenter: ValidateDevicePresenter, event: IASEvent<Any?, UnifiedAccountLoginRsp>) {
            presenter.bindCert(event.returnData?.operCode ?: "")
            presenter.activity.runOnUiThread(ValidateDeviceTask(presenter, event, 0))
        }
    }
}
