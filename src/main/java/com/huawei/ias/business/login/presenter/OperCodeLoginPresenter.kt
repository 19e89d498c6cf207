/*
 * Drives phone verification-code login for a login screen. It requests SMS codes and sends a login
 * request. When the server rejects the login with certain codes, it registers an account and then
 * logs in again with the returned login code. Requests go through OperCodeLoginViewModel, and
 * results come back through LiveData observers registered in onLazyInit, each of which updates the
 * view. Shared mutable state is the country code and phone from setCountryCodeAndPhone, plus the
 * login request built in loginWithSmsCode, which registration and certificate binding later reuse.
 * Signatures use RSA-PSS keys from the Android keystore, and account ids are cached in encrypted
 * preferences under a key built from the phone's SHA-256 hash.
 */
package com.huawei.ias.business.login.presenter

import android.text.TextUtils
import android.util.Base64
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.huawei.business.basebiz.helper.DeviceIdHelper
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper
import com.huawei.business.basebiz.log.BaseLogHelper
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.core.base.utils.DeviceUtils
import com.huawei.core.base.utils.Logger
import com.huawei.core.base.utils.SHAUtil
import com.huawei.core.base.utils.ThreadPool
import com.huawei.core.base.utils.desensitize.DesensitizeUtil
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.extension.get110900ErrorString
import com.huawei.ias.business.helper.CommonErrorHelper
import com.huawei.ias.business.login.contact.IOperCodeLoginContact
import com.huawei.ias.business.login.contact.IOperCodeLoginContact.IViewOperCodeLogin
import com.huawei.ias.business.login.viewmodel.OperCodeLoginViewModel
import com.huawei.ias.business.request.NewSignAgreementReqAdapter
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.BindCertReq
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.RegisterV2Req
import com.huawei.qiankun.unifiedbean.RegisterV2Rsp
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import com.velleria.sdk.R

/**
 * Call order matters. onLazyInit must run first, because every request method does nothing while
 * operCodeLoginViewModel is null. setCountryCodeAndPhone must run before getSmsCode or
 * loginWithSmsCode, which otherwise send an empty country code and phone.
 */
class OperCodeLoginPresenter : BaseActivityPresenter<IViewOperCodeLogin>(),
    IOperCodeLoginContact.IPresenterOperCodeLogin {
    /**
     * 一键登录viewModel
     */
    var operCodeLoginViewModel: OperCodeLoginViewModel? = null

    /**
     * 一键登录请求参数
     */
    private var unifiedAccountLoginReq: UnifiedAccountLoginReq? = null

    val TAG: String = "OperCodeLoginPresenter"

    /**
     * 区号
     */
    private var mCountryCode: String = ""

    /**
     * 手机号
     */
    private var mPhone: String = ""

    /**
     * 获取验证码回显
     */
    private val onGetVerifyCode = Observer<IASEvent<Any, GetVerifyCodeRsp>> {
        // Loading is dismissed before the status is checked. Every status, including values the
        // when does not match, clears the indicator that getSmsCode showed.
        view.dismissLoading()
        // 状态：0 成功，1 业务错误，2 网络异常
        when (it.status) {
            0 -> {
                // 当前日志描述：获取验证码正常返回，拉起输入验证码页面
                view.onGetVerifyCodeSuccess(it.returnData)
            }
            1 -> {
                // 当前日志描述：获取验证码异常返回
                it.basicError?.run { view.toast(CommonErrorHelper.INSTANCE.handleBasicError(activity, this), false) }
                view.onGetVerifyCodeSuccess(it.returnData)
            }
            2 -> {
                view.toast("网络异常，请稍后再试", false)
            }
        }
    }

    /**
     * 手机一键登录回显
     */
    private val onUnifiedAccountLogin = Observer<IASEvent<Any, UnifiedAccountLoginRsp>> {
        // Dismissed for every status. This clears the indicator shown by loginWithSmsCode, or the
        // one kept visible through a registration round trip by onRegisterV3Account.
        view.dismissLoading()
        when (it.status) {
            0 -> {
                // 统一帐号签署隐私协议v3接口
                signPrivacy()
                // 当前日志描述：手机验证码登录成功
                if (!TextUtils.isEmpty(it.returnData?.operCode)) {
                    // Certificate binding runs on a pool thread. The success callback is posted
                    // back to the UI thread only after bindCert returns, whether or not bindCert
                    // sent anything.
                    ThreadPool.getInstance().execute {
                        // it still refers to the captured login event. The elvis fallback only
                        // satisfies the non-null String parameter, since emptiness was already
                        // checked above.
                        bindCert(it.returnData?.operCode ?: "")
                        activity.runOnUiThread {
                            view.dismissLoading()
                            view.onUnifiedLoginSuccess(it.returnData)
                        }
                    }
                } else {
                    view.onUnifiedLoginSuccess(it.returnData)
                }
            }
            1 -> {
                // 当前日志描述：手机验证码登录失败
                it.basicError?.run {
                    when (code) {
                        // These codes switch to registration. A RegisterV2Req is built from the
                        // stored phone and country code, the error's msg is used as the operCode
                        // credential, and a root-alias public key is attached. The response
                        // arrives in onRegisterV3Account.
                        110601, 110602, 110604 -> {
                            // 不能登录，进行账号注册流程
                            val registerV2Req = RegisterV2Req()
                            val deviceEntity = RegisterV2Req.DeviceEntity()
                            deviceEntity.type = 1
                            deviceEntity.model = DeviceUtils.getModel()
                            deviceEntity.id = DeviceIdHelper.getDeviceId()
                            deviceEntity.platform = "Android"
                            registerV2Req.device = deviceEntity
                            registerV2Req.method = "opercode"

                            val operCodeCredential = RegisterV2Req.OperCodeCredential()
                            operCodeCredential.phone = mPhone
                            operCodeCredential.countryCode = mCountryCode
                            operCodeCredential.operCode = msg
                            // getLocalPubKey returns null when key generation fails; the
                            // registration request is then still sent with a null pubKey.
                            operCodeCredential.pubKey = getLocalPubKey()
                            registerV2Req.operCodeCredential = operCodeCredential
                            // 当前日志描述：不能登录，继续注册用户
                            Logger.i(TAG, "onUnifiedAccountLoginV3: user can't register")
                            // 上报手机验证码点击注册埋点
                            IASUnifiedSDK.onUnifiedAccountListener?.run {
                                // Reported only when a listener is registered on IASUnifiedSDK.
                                onLoginEvent("click", "login_register", mapOf("targetUrl" to IASUnifiedSDK.targetUrl))
                            }
                            registerV3Account(registerV2Req)
                        }
                        // The remaining codes only show a toast; any code not listed falls to the
                        // generic failure message in the else branch.
                        110606, 110616 -> view.toast("验证码错误或失效", false)
                        110614, 110617, 110618 -> view.toast("操作频繁，请稍后重试", false)
                        110667 -> view.toast("未绑定手机号", false)
                        110669 -> view.toast("请联系运营人员加入Beta体验", false)
                        110670 -> view.toast("该手机号因违规已被禁止登录", false)
                        // Hands the current login request and the error msg to the view. The !!
                        // throws NullPointerException if loginWithSmsCode has not yet created the
                        // request.
                        110687 -> view.onGuideUnreliableDevice(
                            unifiedAccountLoginReq!!, msg
                        )
                        110900 -> view.toast(get110900ErrorString("登录"), false)
                        110904 -> view.toast("手机号已注册", false)
                        110907 -> view.toast("该手机号因违规已被禁止注册", false)
                        else -> view.toast("登录失败", false)
                    }
                }
            }
            2 -> {
                view.toast("网络异常，请稍后再试", false)
            }
        }
    }

    /**
     * 注册账号回显
     */
    private val onRegisterV3Account = Observer<IASEvent<Any, RegisterV2Rsp>> {
        // On success, loading is not dismissed here. The follow-up login request sent below
        // reaches onUnifiedAccountLogin, which dismisses it.
        when (it.status) {
            0 -> {
                // 当前日志描述：用户注册成功
                Logger.i(TAG, "onRegisterV3Account: user register success")
                // 本机 sp 缓存账户id
                EncryptedSharedPrefsHelper.putString(
                    "unified_accountid_" + SHAUtil.getSHA256(mPhone),
                    it.returnData?.accountId
                )
                // 请求一键登录参数赋值
                val loginCode: String? = it.returnData?.loginCode
                val accountId: String? = it.returnData?.accountId
                // The signed text is country code, phone, "&", then login code. With country code
                // "86", phone "5550100" and login code "abc", it is "865550100&abc".
                val signData = mCountryCode + mPhone + "&" + loginCode
                // Signed under the root alias, the same alias under which getLocalPubKey generated
                // the public key sent with the registration request.
                val signedData = AndroidKeyStoreHelper.getInstance()
                    .signDataWithRSAPSS("unified_RSA_PSS_root_key_alias", signData.toByteArray())
                // The existing login request is reused, so its device entity is kept. If it is
                // null, this block is skipped and the !! below throws.
                unifiedAccountLoginReq?.run {
                    // The method switches to login code and the verify-code credential is cleared,
                    // so the resent request carries only the login-code credential.
                    method = "logincode"
                    verifyCodeCredential = null
                    val loginCodeCredential = UnifiedAccountLoginReq.LoginCodeCredential()
                    loginCodeCredential.accountId = accountId
                    loginCodeCredential.countryCode = mCountryCode
                    loginCodeCredential.loginCode = loginCode
                    loginCodeCredential.phone = mPhone
                    loginCodeCredential.signAlgo = "SHA256-RSAPSS"
                    loginCodeCredential.signature = signedData?.let { data -> Base64.encodeToString(data, Base64.NO_WRAP) }
                    this.loginCodeCredential = loginCodeCredential
                }
                // A null signature is only logged. The request below is still sent, with no
                // signature.
                if (signedData == null) {
                    BaseLogHelper.getInstance().e(TAG, "[loginWithSmsCode]:signedData is null.")
                }
                // The response comes through the same LiveData as a normal login. A successful
                // registration therefore ends in the same success path, including privacy signing
                // and certificate binding.
                operCodeLoginViewModel?.unifiedAccountLoginV3(unifiedAccountLoginReq!!)
            }
            1 -> {
                // Business errors and network failures clear the loading that registerV3Account
                // showed.
                view.dismissLoading()
                it.basicError?.run {
                    when (code) {
                        100011 -> view.toast("token非法", false)
                        100012 -> view.toast("token已失效", false)
                        110020 -> view.toast("该手机已经被其他用户占用", false)
                        110614, 110617, 110618 -> view.toast("操作频繁，请稍后重试", false)
                        110667 -> view.toast("未绑定手机号", false)
                        110670 -> view.toast("该手机号因违规已被禁止登录", false)
                        110900 -> view.toast(get110900ErrorString("登录"), false)
                        110904 -> view.toast("手机号已注册", false)
                        110907 -> view.toast("该手机号因违规已被禁止注册", false)
                        else -> {
                            Logger.i(TAG, "onRegisterV3Account: errorCode=" + code)
                            view.toast("登录失败", false)
                        }
                    }
                }
            }
            2 -> {
                view.dismissLoading()
                view.toast("网络异常，请稍后再试", false)
            }
        }
    }

    /**
     * Does nothing before the view model exists. Otherwise it sends an SMS code request for the
     * stored country code and phone, with loading shown until onGetVerifyCode dismisses it.
     */
    override fun getSmsCode() {
        operCodeLoginViewModel?.run {
            val getVerifyCodeReq = GetVerifyCodeReq()
            getVerifyCodeReq.msgType = "sms"
            getVerifyCodeReq.operType = 3
            getVerifyCodeReq.countryCode = mCountryCode
            getVerifyCodeReq.phone = mPhone
            getVerifyCodeReq.method = "none"
            view.showLoading()
            getVerifyCode(getVerifyCodeReq)
        }
    }

    /**
     * Builds a fresh verify-code login request, replacing any earlier one. It signs the request
     * only when an account id is cached for this phone and a usable key exists.
     */
    override fun loginWithSmsCode(smsCode: String) {
        var keyAlias: String?
        // 查找有无本帐号公私钥，没有则使用本机公私钥

        Logger.i(
            TAG, "[loginWithSmsCode]:getAccountId " + DesensitizeUtil.desensitizeStr(
                "unified_accountid_" + SHAUtil.getSHA256(mPhone)
            )
        )
        // This is the account id cached by onRegisterV3Account after a registration with this
        // phone; it is empty when none was stored.
        val accountId =
            EncryptedSharedPrefsHelper.getString("unified_accountid_" + SHAUtil.getSHA256(mPhone), "")
        Logger.i(
            TAG,
            "[loginWithSmsCode]:spAccountId " + DesensitizeUtil.desensitizeStr(accountId)
        )
        // Prefers a key alias tied to this phone's hash and falls back to the root alias; exist
        // ends up describing whichever alias was chosen.
        keyAlias = "unified_RSA_PSS_" + SHAUtil.getSHA256(mPhone)
        var exist = AndroidKeyStoreHelper.getInstance().isKeyExist(keyAlias)
        Logger.i(TAG, "[loginWithSmsCode]:key alias status:  $exist")
        if (!exist) {
            // 本机公私钥
            keyAlias = "unified_RSA_PSS_root_key_alias"
            exist = AndroidKeyStoreHelper.getInstance().isKeyExist(keyAlias)
        }
        Logger.i(TAG, "[loginWithSmsCode]:key alias status:  $exist")

        // 请求一键登录参数赋值
        unifiedAccountLoginReq = UnifiedAccountLoginReq()
        val deviceEntity = RegisterV2Req.DeviceEntity()
        deviceEntity.type = 1
        deviceEntity.model = DeviceUtils.getModel()
        deviceEntity.id = DeviceIdHelper.getDeviceId()
        unifiedAccountLoginReq!!.device = deviceEntity
        unifiedAccountLoginReq!!.method = "verifycode"
        val verifyCodeCredential = UnifiedAccountLoginReq.VerifyCodeCredential()
        verifyCodeCredential.accountId = accountId
        verifyCodeCredential.countryCode = mCountryCode
        verifyCodeCredential.phone = mPhone
        verifyCodeCredential.verifyCode = smsCode
        unifiedAccountLoginReq!!.verifyCodeCredential = verifyCodeCredential
        // Example: with a cached account id and an existing key, country "86", phone "5550100" and
        // SMS code "123456" give the signed text "865550100&123456". Without either, the request
        // goes out unsigned, carrying the accountId as read.
        if (!TextUtils.isEmpty(accountId) && exist) {
            val signData = mCountryCode + mPhone + "&" + smsCode
            val signedData =
                AndroidKeyStoreHelper.getInstance().signDataWithRSAPSS(keyAlias, signData.toByteArray())
            unifiedAccountLoginReq?.run {
                verifyCodeCredential?.run {
                    // A null result from the keystore leaves signature null while signAlgo is
                    // still set.
                    signature = signedData?.let { data -> Base64.encodeToString(data, Base64.NO_WRAP) }
                    signAlgo = "SHA256-RSAPSS"
                }
            }
            if (signedData == null) {
                BaseLogHelper.getInstance().e(TAG, "[loginWithSmsCode]:signedData is null.")
            }
        }
        operCodeLoginViewModel?.run {
            // 当前日志描述：调用手机验证码登录接口
            view.showLoading()
            // The request is non-null because it was assigned at the start of this method. The
            // result arrives in onUnifiedAccountLogin.
            unifiedAccountLoginV3(unifiedAccountLoginReq!!)
        }
    }

    /**
     * Both fields start empty and change only here. Every request and cache key reads them, so
     * they must be set before requesting a code or logging in.
     */
    override fun setCountryCodeAndPhone(countryCode: String, phone: String) {
        mCountryCode = countryCode
        mPhone = phone
    }

    /**
     * 本地生成公私钥，返回Base64编码的PEM格式公钥
     */
    private fun getLocalPubKey(): String? {
        Logger.d(TAG, "getPubKey beginTime: " + System.currentTimeMillis() + "}")

        // Stays null when key generation fails, so callers get null rather than an exception.
        var publicKey: String? = null
        // Requests a key pair under the shared root alias, whose private key onRegisterV3Account
        // later signs with.
        val keyPair =
            AndroidKeyStoreHelper.getInstance().generateRSAPSSKeyPair("unified_RSA_PSS_root_key_alias")
        if (keyPair == null) {
            BaseLogHelper.getInstance().e(TAG, "[bindCert]:KeyPair is null.")
        } else {
            // 构建PEM格式公钥
            val pubKeyContent = StringBuilder()
            // The PEM text is the header, a platform line separator, the unwrapped Base64 of the
            // encoded public key, another separator, then the footer.
            pubKeyContent.append("-----BEGIN PUBLIC KEY-----")
                .append(System.lineSeparator())
            pubKeyContent.append(
                Base64.encodeToString(
                    keyPair.public.encoded,
                    Base64.NO_WRAP
                )
            )
                .append(System.lineSeparator())
            pubKeyContent.append("-----END PUBLIC KEY-----")
            // The whole PEM text is Base64-encoded a second time without line wrapping, so callers
            // receive a single-line string.
            publicKey = Base64.encodeToString(pubKeyContent.toString().toByteArray(), Base64.NO_WRAP)
        }

        Logger.d(TAG, "getPubKey endTime: " + System.currentTimeMillis())
        return publicKey
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // The view model is scoped to the view itself. A view that is neither a Fragment nor a
        // FragmentActivity fails the cast with ClassCastException.
        operCodeLoginViewModel = if (view is Fragment) {
            ViewModelProvider(view as Fragment).get(OperCodeLoginViewModel::class.java)
        } else {
            ViewModelProvider(view as FragmentActivity).get(OperCodeLoginViewModel::class.java)
        }

        operCodeLoginViewModel?.run {
            // Observers are bound to the activity's lifecycle. The two privacy queries share
            // BaseObserver and differ only in the title resource passed on to the web view.
            queryUserAgreementLiveData.observe(
                activity,
                BaseObserver(activity.resources.getString(R.string.ias_str_privacy_user_agreement), view)
            )
            queryPrivacyLiveData.observe(
                activity,
                BaseObserver(activity.resources.getString(R.string.ias_str_privacy_user_privacy), view)
            )
            getVerifyCodeLiveData.observe(activity, onGetVerifyCode)
            // Both the normal login and the login that follows a registration are delivered to
            // this observer.
            unifiedAccountRegisterAndLoginLiveData.observe(activity, onUnifiedAccountLogin)
            unifiedAccountRegisterLiveData.observe(activity, onRegisterV3Account)
        }
    }

    /**
     * The loading shown here is cleared by the queryPrivacyLiveData observer, a BaseObserver,
     * which dismisses it for every status.
     */
    override fun queryPrivacy(privacyQueryReq: PrivacyQueryReq) {
        operCodeLoginViewModel?.run {
            view.showLoading()
            queryPrivacy(privacyQueryReq)
        }
    }

    /**
     * Cleared the same way, through the BaseObserver attached to queryUserAgreementLiveData.
     */
    override fun queryUserAgreement(privacyQueryReq: PrivacyQueryReq) {
        operCodeLoginViewModel?.run {
            view.showLoading()
            queryUserAgreement(privacyQueryReq)
        }
    }

    /**
     * Called from onUnifiedAccountLogin for the registration error codes; the result arrives in
     * onRegisterV3Account.
     */
    override fun registerV3Account(registerV2Req: RegisterV2Req) {
        operCodeLoginViewModel?.run {
            view.showLoading()
            registerV3Account(registerV2Req)
        }
    }

    /**
     * 签署隐私协议
     */
    private fun signPrivacy() {
        // Sends up to four separate sign requests, one for each agreement response the SDK
        // currently holds, skipping any that are null. It runs on every successful login.
        operCodeLoginViewModel?.run {
            IASUnifiedSDK.getPrivacyAgtResp()?.let {
                val privacyRequestParams = NewSignAgreementReqAdapter().generateRequestParam(it)
                this.signPrivacy(privacyRequestParams)
            }
            IASUnifiedSDK.getUserAgtResp()?.let {
                val privacyRequestParams = NewSignAgreementReqAdapter().generateRequestParam(it)
                this.signPrivacy(privacyRequestParams)
            }
            IASUnifiedSDK.getAccountPrivacyAgtResp()?.let {
                val privacyRequestParams = NewSignAgreementReqAdapter().generateRequestParam(it)
                this.signPrivacy(privacyRequestParams)
            }
            IASUnifiedSDK.getAccountUserAgtResp()?.let {
                val privacyRequestParams = NewSignAgreementReqAdapter().generateRequestParam(it)
                this.signPrivacy(privacyRequestParams)
            }
        }
    }

    /**
     * 公共回显
     *
     * */
    class BaseObserver(var title: String, var getView: IViewOperCodeLogin) :
        Observer<IASEvent<Any, PrivacyQueryRsp>> {
        /**
         * Status 1 and unknown statuses only clear loading. Status 0 opens the returned data in a
         * web view titled with this observer's title.
         */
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
     * 发送绑定证书请求
     *
     * @param operCode 操作码
     */
    private fun bindCert(operCode: String) {
        // Runs on a pool thread from onUnifiedAccountLogin, so the loading call is posted to the
        // UI thread. Each return@run leaves the block, and with it the method, without sending a
        // request.
        operCodeLoginViewModel?.run {
            if (unifiedAccountLoginReq == null) {
                return@run
            }
            activity.runOnUiThread {
                view.showLoading()
            }

            // On key generation failure the method aborts before the request is built. The
            // caller's UI-thread callback still dismisses the loading shown above.
            val keyPair =
                AndroidKeyStoreHelper.getInstance().generateRSAPSSKeyPair("unified_RSA_PSS_root_key_alias")
            if (keyPair == null) {
                BaseLogHelper.getInstance().e(TAG, "[bindCert]:KeyPair is null.")
                return@run
            }

            // 构建绑定证书参数
            val bindCertReq = BindCertReq()
            // The device comes from the current login request, which is why a null request aborts
            // above. pubKey comes from getLocalPubKey, which requests a key pair under the same
            // alias again.
            bindCertReq.device = unifiedAccountLoginReq!!.device
            bindCertReq.operCode = operCode
            bindCertReq.pubKey = getLocalPubKey()
            bindCertReq.signAlgo = "SHA256-RSAPSS"
            // Inside run, this resolves to the view model's bindCert, since the presenter's own
            // overload takes a String.
            bindCert(bindCertReq)
        }
    }

    /**
     * Exposes the private observers to Java callers. An event passed in gets the same handling as
     * one delivered by the view model's LiveData, including the view calls it triggers.
     */
    companion object {
        /** The three event observers for app.core.LoginEventObserver2. */
        @JvmStatic
        fun dispatchGetVerifyCode(presenter: OperCodeLoginPresenter, event: IASEvent<Any, GetVerifyCodeRsp>) =
            presenter.onGetVerifyCode.onChanged(event)

        @JvmStatic
        fun dispatchUnifiedAccountLogin(presenter: OperCodeLoginPresenter, event: IASEvent<Any, UnifiedAccountLoginRsp>) =
            presenter.onUnifiedAccountLogin.onChanged(event)

        @JvmStatic
        fun dispatchRegisterV3Account(presenter: OperCodeLoginPresenter, event: IASEvent<Any, RegisterV2Rsp>) =
            presenter.onRegisterV3Account.onChanged(event)
    }
}
