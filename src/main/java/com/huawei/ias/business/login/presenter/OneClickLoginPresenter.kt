/*
 * Drives a carrier one-click login: a carrier token goes through a pre-check, whose phone digest
 * and login code become a login request, and a login rejected with certain codes leads to
 * registration and then a signed retry of the login. Each step is sent through the
 * OneClickLoginViewModel obtained in onLazyInit, and results come back through forever-observers
 * of its LiveData, which destroy removes. Between callbacks the presenter keeps the phone digest
 * and the pending login request, so a successful pre-check must come before registration or
 * certificate binding can use them. Agreement query results are cached in IASUnifiedSDK and signed
 * after a successful login.
 */
package com.huawei.ias.business.login.presenter

import android.text.TextUtils
import android.util.Base64

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.huawei.business.account.entity.request.AgreementTypeEnum
import com.huawei.business.account.entity.request.ServiceTypeEnum
import com.huawei.business.basebiz.helper.DeviceIdHelper
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper
import com.huawei.business.basebiz.log.BaseLogHelper
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.core.base.utils.DeviceUtils
import com.huawei.core.base.utils.Logger
import com.huawei.core.base.utils.ThreadPool
import com.huawei.core.base.utils.desensitize.DesensitizeUtil
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.extension.get110900ErrorString
import com.huawei.ias.business.login.contact.IOneClickLoginContact
import com.huawei.ias.business.login.viewmodel.OneClickLoginViewModel
import com.huawei.ias.business.request.NewSignAgreementReqAdapter
import com.huawei.ias.business.request.PrivacyQueryReqAdapter
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.BindCertReq
import com.huawei.qiankun.unifiedbean.RegisterV2Req
import com.huawei.qiankun.unifiedbean.RegisterV2Rsp
import com.huawei.qiankun.unifiedbean.UaRegisterLoginPreCheckRsp
import com.huawei.qiankun.unifiedbean.UaRegisterLoginPreCheckV3Req
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import com.velleria.sdk.R
import app.core.OneClickLoginTask

import java.nio.charset.StandardCharsets
import java.security.KeyPair

/**
 * 用于支持运营商号码一键登录流程
 */
class OneClickLoginPresenter :
    BaseActivityPresenter<IOneClickLoginContact.IViewOneClickLogin>(),
    IOneClickLoginContact.IPresenterOneClickLogin {
    private val TAG = "OneStepLoginPresenter"
    /**
     * Set in onLazyInit; while it is null, the request methods, bindCert and signPrivacy send
     * nothing.
     */
    var oneClickLoginViewModel: OneClickLoginViewModel? = null
    /**
     * Phone digest from the last successful pre-check. It is reused for the stored account-id key,
     * the key alias, the signed message and the registration request. It stays null until a
     * pre-check succeeds, and while it is null, login codes 110601 and 110602 end as a plain
     * failure instead of registration.
     */
    private var mPhoneDigest: String? = null
    /**
     * Last pre-check request built by registerLoginPreCheck; it is kept even when no view model is
     * there to send it.
     */
    private var uaRegisterLoginPreCheckReq: UaRegisterLoginPreCheckV3Req? = null
    /**
     * Login request built by the pre-check observer. On registration success its credential is
     * edited in place and the request is sent again, and bindCert reads its device, so both steps
     * depend on an earlier successful pre-check.
     */
    private var unifiedAccountLoginReq: UnifiedAccountLoginReq? = null


    /** Runs on a pool thread (OneClickLoginTask kind 1); the login result is posted back to the UI thread. */
    fun bindCertAndReturnLoginResult(event: IASEvent<Any, UnifiedAccountLoginRsp>) {
        val unifiedAccountLoginRsp = event.returnData
        // A missing operCode becomes an empty string, and bindCert is still called with it.
        bindCert(unifiedAccountLoginRsp?.operCode ?: "")
        // Posted to the main thread with 0 once bindCert has returned, whether or not bindCert
        // sent a request; view calls must run on that thread.
        activity.runOnUiThread(OneClickLoginTask(this, event, 0))
    }

    /**
     * Hides the loading indicator that bindCert showed and hands the login response to the view;
     * because it touches the view, it must run on the main thread.
     */
    fun dismissLoadingAndNotifyLoginSuccess(event: IASEvent<Any, UnifiedAccountLoginRsp>) {
        view.dismissLoading()
        view.onUnifiedLoginSuccess(event.returnData)
    }

    /**
     * Builds a certificate-binding request from the pending login request's device, the given
     * operCode and the root RSA-PSS public key, then sends it through the view model. It returns
     * without sending if the view model or the pending request is null, or if no key pair is
     * produced.
     */
    private fun bindCert(operCode: String) {
        val viewModel = oneClickLoginViewModel
        if (viewModel == null || unifiedAccountLoginReq == null) {
            return
        }
        // Posted to the main thread because this method can run off it; the null checks above
        // happen before this, so an early return shows no indicator.
        activity.runOnUiThread {
            view.showLoading()
        }
        // 用 unified_RSA_PSS_root_key_alias 生成 RSA-PSS 密钥对

        val keyPair: KeyPair? =
            AndroidKeyStoreHelper.getInstance()
                .generateRSAPSSKeyPair("unified_RSA_PSS_root_key_alias")
        // With no key pair there is no public key to bind, so the error is logged and nothing is
        // sent.
        if (keyPair == null) {
            BaseLogHelper.getInstance().e(TAG, "[bindCert]:KeyPair is null.")
            return
        }

        val bindCertReq = BindCertReq()
        bindCertReq.apply {
            device = unifiedAccountLoginReq!!.device
            this.operCode = operCode
            // PEM-style text: header, a line separator, the DER public key as unwrapped Base64,
            // another separator, then the footer.
            val bindCertPubKeyBase64 = StringBuilder().append("-----BEGIN PUBLIC KEY-----")
                .append(System.lineSeparator()).append(
                    Base64.encodeToString(
                        keyPair.public.encoded, Base64.NO_WRAP
                    )
                ).append(System.lineSeparator()).append("-----END PUBLIC KEY-----")
            // The whole PEM text is Base64-encoded again from its UTF-8 bytes, so the field
            // carries Base64 of text that already holds Base64; getLocalPubKey builds the same
            // value.
            pubKey = Base64.encodeToString(
                bindCertPubKeyBase64.toString().toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP
            )
            // Same algorithm label that the login credential uses for its signatures.
            signAlgo = "SHA256-RSAPSS"
        }
        viewModel.bindCert(bindCertReq)
    }


    // 获取本地密钥
    private fun getLocalPubKey(): String? {
        // Produces the same double-encoded root public key as bindCert, for the registration
        // request; it returns null when no key pair is produced, and pubKey is then sent as null.
        // The two debug logs record the time before and after key generation.
        Logger.d(TAG, "getPubKey beginTime: " + System.currentTimeMillis() + "}")
        val keyPair = AndroidKeyStoreHelper.getInstance()
            .generateRSAPSSKeyPair("unified_RSA_PSS_root_key_alias")
        val localPubKey: String?
        if (keyPair == null) {
            BaseLogHelper.getInstance().e(TAG, "[bindCert]:KeyPair is null.")
            localPubKey = null
        } else {
            val bindCertPubKeyBase64 = StringBuilder()
                .append("-----BEGIN PUBLIC KEY-----")
                .append(System.lineSeparator())
                .append(Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP))
                .append(System.lineSeparator())
                .append("-----END PUBLIC KEY-----")

            localPubKey = Base64.encodeToString(
                bindCertPubKeyBase64.toString().toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP
            )
        }
        Logger.d(TAG, "getPubKey endTime: " + System.currentTimeMillis())
        return localPubKey
    }

    /**
     * Signs up to four agreements, one for each query response cached in IASUnifiedSDK, and skips
     * any that are absent. The caches are filled only by the query observers on status 0, so only
     * agreements whose query succeeded earlier are signed. A fresh adapter builds each request.
     */
    private fun signPrivacy() {
        val privacyViewModel = oneClickLoginViewModel
        if (privacyViewModel != null) {
            val privacyQueryRsp = IASUnifiedSDK.getPrivacyAgtResp()
            if (privacyQueryRsp != null) {
                privacyViewModel.signPrivacy(NewSignAgreementReqAdapter().generateRequestParam(privacyQueryRsp))
            }
            val userQueryRsp = IASUnifiedSDK.getUserAgtResp()
            if (userQueryRsp != null) {
                privacyViewModel.signPrivacy(NewSignAgreementReqAdapter().generateRequestParam(userQueryRsp))
            }

            val accountPrivacyQueryRsp = IASUnifiedSDK.getAccountPrivacyAgtResp()
            if (accountPrivacyQueryRsp != null) {
                privacyViewModel.signPrivacy(NewSignAgreementReqAdapter().generateRequestParam(accountPrivacyQueryRsp))
            }
            val accountUserQueryRsp = IASUnifiedSDK.getAccountUserAgtResp()
            if (accountUserQueryRsp != null) {
                privacyViewModel.signPrivacy(NewSignAgreementReqAdapter().generateRequestParam(accountUserQueryRsp))
            }
        }
    }

    /**
     * Removes every observer that onLazyInit added with observeForever; no lifecycle removes such
     * observers, so leaving one out would keep this presenter referenced by the view model.
     */
    override fun destroy() {
        super.destroy()
        oneClickLoginViewModel?.let {viewmodel ->
            viewmodel.queryUserAgreementLiveData.removeObserver(onQueryUserAgreement)
            viewmodel.queryPrivacyLiveData.removeObserver(onQueryPrivacy)
            viewmodel.queryAccountUserAgreementLiveData.removeObserver(onQueryAccountUserAgreement)
            viewmodel.queryAccountPrivacyLiveData.removeObserver(onQueryAccountPrivacy)
            viewmodel.registerLoginPreCheckLiveData.removeObserver(onRegisterLoginPreCheck)
            viewmodel.unifiedAccountRegisterLiveData.removeObserver(onRegisterV3Account)
            viewmodel.unifiedAccountLoginLiveData.removeObserver(onUnifiedAccountLoginV3)

        }
    }

    override fun onLazyInit() {
        super.onLazyInit()

        // The view model is scoped to the view as a Fragment, or otherwise as a FragmentActivity;
        // any other view type fails the cast with a ClassCastException.
        val viewModel = when (view) {
            is Fragment -> {
                ViewModelProvider(view as Fragment).get(OneClickLoginViewModel::class.java)
            }

            else -> {
                ViewModelProvider(view as FragmentActivity).get(OneClickLoginViewModel::class.java)
            }
        }
        oneClickLoginViewModel = viewModel

        // 注册 listener，接收隐私协议查询结果
        with(viewModel){
            // Forever-observers deliver events whatever the view's lifecycle state, which is why
            // destroy must remove each one.
            queryUserAgreementLiveData.observeForever(onQueryUserAgreement)
            queryPrivacyLiveData.observeForever(onQueryPrivacy)
            // 接收账号协议查询结果
            queryAccountUserAgreementLiveData.observeForever(onQueryAccountUserAgreement)
            queryAccountPrivacyLiveData.observeForever(onQueryAccountPrivacy)
            registerLoginPreCheckLiveData.observeForever(onRegisterLoginPreCheck)
            unifiedAccountRegisterLiveData.observeForever(onRegisterV3Account)
            unifiedAccountLoginLiveData.observeForever(onUnifiedAccountLoginV3)

            // Four startup queries: the account agreements with appId set to "005", then the basic
            // agreements without overriding appId. Inside with(viewModel) these two-argument calls
            // go to the view model, not to this presenter's one-argument overrides, so no loading
            // indicator is shown. Each passes 1 as the second argument.
            queryAccountUserAgreement(
                PrivacyQueryReqAdapter().generateRequestParam(
                ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.USER_AGREEMENT
            ).also {
                it.appId = "005"
            },1)

            queryAccountPrivacy(
                PrivacyQueryReqAdapter().generateRequestParam(
                ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.PRIVACY_DECLARE
            ).also {
                it.appId = "005"
            },1)

            queryUserAgreement(
                PrivacyQueryReqAdapter().generateRequestParam(
                    ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.USER_AGREEMENT), 1
            )

            queryPrivacy(
                PrivacyQueryReqAdapter().generateRequestParam(
                    ServiceTypeEnum.BASIC_SERVICE, AgreementTypeEnum.PRIVACY_DECLARE), 1
            )
        }
    }

    /**
     * Shows loading and forwards the query; its result arrives in onQueryPrivacy.
     */
    override fun queryPrivacy(privacyQueryReq: PrivacyQueryReq) {
        val viewModel = oneClickLoginViewModel
        if (viewModel != null) {
            view.showLoading()
            viewModel.queryPrivacy(privacyQueryReq)
        }
    }

    /**
     * Shows loading and forwards the query; its result arrives in onQueryUserAgreement.
     */
    override fun queryUserAgreement(privacyQueryReq: PrivacyQueryReq) {
        val viewModel = oneClickLoginViewModel
        if (viewModel != null) {
            view.showLoading()
            viewModel.queryUserAgreement(privacyQueryReq)
        }
    }

    /**
     * Builds the pre-check request from the carrier token with a device entity (type 1, model,
     * device id, Android) and method oneClickLogin; the result arrives in onRegisterLoginPreCheck.
     */
    override fun registerLoginPreCheck(carrierToken: String) {
        val req = UaRegisterLoginPreCheckV3Req().apply {
            device = RegisterV2Req.DeviceEntity().also {item ->
                item.type = 1
                item.model = DeviceUtils.getModel()
                item.id = DeviceIdHelper.getDeviceId()
                item.platform = "Android"
            }
            method = "oneClickLogin"
            oneClickLoginCredential = UaRegisterLoginPreCheckV3Req.OneClickLoginCredential().also {
                it.token = carrierToken
            }
        }
        // Stored before the null check, so the request is kept even when it is not sent.
        uaRegisterLoginPreCheckReq = req;
        oneClickLoginViewModel?.let {
            view.showLoading()
            it.registerLoginPreCheckV3(uaRegisterLoginPreCheckReq!!)
        }
    }

    /**
     * Shows loading and forwards; the result arrives in onRegisterV3Account.
     */
    override fun registerV3Account(registerV2Req: RegisterV2Req) {
        oneClickLoginViewModel?.let {
            view.showLoading()
            it.registerV3Account(registerV2Req)
        }
    }

    /**
     * Shows loading and forwards; the result arrives in onUnifiedAccountLoginV3.
     */
    override fun unifiedAccountLoginV3(unifiedAccountLoginReq: UnifiedAccountLoginReq) {
       oneClickLoginViewModel?.let{
           view.showLoading()
           it.unifiedAccountLoginV3(unifiedAccountLoginReq)
       }
    }

    /**
     * Status 0 caches the response for signPrivacy whatever the event type. Status 1 reports a
     * query failure only when the event type is not 1 and a basicError is present. Status 2
     * reports the network-error text, and other statuses are ignored.
     */
    val onQueryAccountUserAgreement: Observer<IASEvent<Any, PrivacyQueryRsp>> =
        Observer { event ->
            when (event.status) {
                0 -> {
                    IASUnifiedSDK.setAccountUserAgtResp(event.returnData)
                }

                1 -> if (event.type != 1) {
                    if (event.basicError != null) {
                        view.onUnifiedLoginFailed("查询失败")
                    }
                }

                2 -> view.onUnifiedLoginFailed("网络异常，请稍后再试")
            }
        }

    /**
     * Handles account privacy results the same way as the account user-agreement observer, but
     * caches into the account privacy slot.
     */
    val onQueryAccountPrivacy: Observer<IASEvent<Any, PrivacyQueryRsp>> =
        Observer { event ->
            when (event.status) {
                0 -> {
                    IASUnifiedSDK.setAccountPrivacyAgtResp(event.returnData)
                }

                1 -> if (event.type != 1) {
                    if (event.basicError != null) {
                        view.onUnifiedLoginFailed("查询失败")
                    }
                }

                2 -> view.onUnifiedLoginFailed("网络异常，请稍后再试")
            }
        }

    /**
     * Like the account observers, but on status 0 it also opens the agreement in a web view titled
     * with the user-agreement string when the event type is not 1; with type 1 the response is
     * only cached.
     */
    val onQueryUserAgreement: Observer<IASEvent<Any, PrivacyQueryRsp>> =
        Observer { event ->
            when (event.status) {
                0 -> {
                    IASUnifiedSDK.setUserAgtResp(event.returnData)
                    if (event.type != 1) {
                        view.jumpWebView(event.returnData,
                            activity.resources.getString(R.string.ias_str_privacy_user_agreement))
                    }
                }

                1 -> {
                    if (event.type != 1) {
                        if (event.basicError != null) {
                            view.onUnifiedLoginFailed("查询失败")
                        }
                    }
                }

                2 -> view.onUnifiedLoginFailed("网络异常，请稍后再试")
            }
        }

    /**
     * Same handling as the user-agreement observer, but it caches the privacy response and uses
     * the privacy title for the web view.
     */
    val onQueryPrivacy: Observer<IASEvent<Any, PrivacyQueryRsp>> =
        Observer { event ->
            when (event.status) {
                0 -> {
                    IASUnifiedSDK.setPrivacyAgtResp(event.returnData)

                    if (event.type != 1) {
                        view.jumpWebView(event.returnData,
                            activity.resources.getString(R.string.ias_str_privacy_user_privacy))
                    }
                }

                1 -> {
                    if (event.type != 1) {
                        if (event.basicError != null) {
                            view.onUnifiedLoginFailed("查询失败")
                        }
                    }
                }

                2 -> view.onUnifiedLoginFailed("网络异常，请稍后再试")
            }
        }

    val onRegisterLoginPreCheck: Observer<IASEvent<Any, UaRegisterLoginPreCheckRsp>> =
        Observer { event ->
            Logger.i(TAG, "onRegisterLoginPreCheck: ===================")

            when (event.status) {
                0 -> {
                    // Kept in a field because the registration and login observers that run later
                    // need it.
                    mPhoneDigest = event.returnData?.phoneDigest

                    val loginCode = event.returnData?.loginCode
                    //处理上次登录成功的密钥对和账号id

                    val accountIdKey = "unified_accountid_".plus(mPhoneDigest)
                    // This key finds the account id saved by an earlier login or registration for
                    // the same digest; with a null digest, Kotlin's plus appends the text null to
                    // the key.
                    Logger.i(TAG,"[loginWithSmsCode]:getAccountId ${DesensitizeUtil.desensitizeStr(accountIdKey)}")
                    // The empty default means no earlier account is known, which later disables
                    // the signed credential.
                    val spAccountId = EncryptedSharedPrefsHelper.getString(accountIdKey, "")
                    Logger.i(TAG,"[loginWithSmsCode]:spAccountId ${DesensitizeUtil.desensitizeStr(spAccountId)}")
                    // 密钥别名
                    var alias = "unified_RSA_PSS_".plus(mPhoneDigest)
                    // Prefers the per-phone alias and falls back to the root alias, and then
                    // isAliasExist describes the root key. Example: no unified_RSA_PSS_ key for
                    // this digest but a root key present gives the root alias and true.
                    var isAliasExist =
                        AndroidKeyStoreHelper.getInstance().isKeyExist(alias)
                    Logger.i(TAG,"[loginWithSmsCode]:key alias status:  $isAliasExist")
                    if (!isAliasExist) {
                        isAliasExist = AndroidKeyStoreHelper.getInstance().isKeyExist(
                            "unified_RSA_PSS_root_key_alias"
                        )
                        alias = "unified_RSA_PSS_root_key_alias"
                    }
                    Logger.i(TAG,"[loginWithSmsCode]:key alias status:  $isAliasExist")

                    // Built every time; without a stored account id and key, it carries only the
                    // phone digest and login code.
                    unifiedAccountLoginReq = UnifiedAccountLoginReq().apply {
                        device = RegisterV2Req.DeviceEntity().also { item ->
                            item.type = 1
                            item.model = DeviceUtils.getModel()
                            item.id = DeviceIdHelper.getDeviceId()
                            item.platform = "Android"
                        }
                        method = "oneclicklogincode"
                        oneClickLoginCodeCredential = UnifiedAccountLoginReq.OneClickLoginCodeCredential()
                            .apply {
                                phoneDigest = mPhoneDigest
                                this.loginCode = loginCode
                            }
                    }

                    // 处理上次登录成功的密钥对和账号id
                    if (!TextUtils.isEmpty(spAccountId) && isAliasExist){
                        // The signed message is the digest, an ampersand, then the login code, so
                        // digest abc with code 123 gives abc&123; onRegisterV3Account signs the
                        // same form.
                        val messages = mPhoneDigest + "&" + loginCode
                        val signedData = AndroidKeyStoreHelper.getInstance()
                            .signDataWithRSAPSS(
                                alias, messages.toByteArray(StandardCharsets.UTF_8)
                            )
                        unifiedAccountLoginReq?.oneClickLoginCodeCredential?.apply {
                            this.accountId = spAccountId
                            this.signAlgo = "SHA256-RSAPSS"
                            // accountId and signAlgo are set even when signing fails; only the
                            // signature is left unset in that case.
                            if (signedData != null) this.signature = Base64.encodeToString(
                                signedData, Base64.NO_WRAP
                            )
                        }
                        if (signedData == null) {
                            BaseLogHelper.getInstance().e(TAG, "[loginWithSmsCode]:signedData is null.")
                        }
                    }

                    // Sends the login at once; its result arrives in onUnifiedAccountLoginV3.
                    unifiedAccountLoginV3(unifiedAccountLoginReq!!)
                }

                1 -> {
                    // A status 1 event without a basicError is dropped with no feedback to the
                    // view.
                    val basicError = event.basicError ?: return@Observer
                    Logger.i(
                        TAG,
                        "onRegisterLoginPreCheck: BIZ_ERR:" + basicError.code
                    )
                    // Any business error here is shown as a failed carrier-token check.
                    view.onUnifiedLoginFailed("运营商token校验失败")
                }

                2 -> {
                    Logger.d(
                        TAG, "EventBaseStatus.NETWORK_ERR ============"
                    )
                    // Network errors during the pre-check are reported with the generic retry
                    // text.
                    view.onUnifiedLoginFailed("网络异常，请稍后再试")
                }
            }
        }

    val onUnifiedAccountLoginV3: Observer<IASEvent<Any, UnifiedAccountLoginRsp>> =
        Observer { event ->
            when (event.status) {
                0 -> {
                    Logger.i(TAG, "onUnifiedAccountLoginV3: user login success")
                    // Agreements are signed on every successful login, before the operCode is
                    // checked.
                    signPrivacy()
                    val operCode = event.returnData?.operCode
                    // A non-empty operCode means certificate binding follows: the account id is
                    // saved under the digest key, and an OneClickLoginTask with 1 goes to the
                    // thread pool. An empty operCode reports success at once.
                    if (!TextUtils.isEmpty(operCode)) {
                        unifiedAccountLoginReq?.let{
                            // Takes the digest from the pending request's credential rather than
                            // mPhoneDigest; both come from the same pre-check, or from the
                            // registration path, which sets both to the same value.
                            var accountIdKey = "unified_accountid_" + it.oneClickLoginCodeCredential.phoneDigest;
                            EncryptedSharedPrefsHelper.putString(
                                accountIdKey, event.returnData?.accountId
                            )
                        }
                        // 开始绑定,返回登录结果
                        ThreadPool.getInstance().execute(OneClickLoginTask(this, event, 1))
                    } else {
                        view.onUnifiedLoginSuccess(event.returnData)
                    }
                }

                1 -> {
                    val basicError = event.basicError ?: return@Observer
                    // For these codes the error's msg field is passed on as the operCode for
                    // registration.
                    val operCode = basicError.msg
                    when (basicError.code) {
                        // These two codes switch to registration when a digest is known. The
                        // request carries the operCode and the local public key, and
                        // onRegisterV3Account then retries the login.
                        110601, 110602 ->
                            if (mPhoneDigest == null) {
                                // 没有 phoneDigest 时按普通登录失败处理
                                view.onUnifiedLoginFailed("登录失败")
                            } else {
                                val registerV2Req = RegisterV2Req().apply {
                                    device = RegisterV2Req.DeviceEntity()
                                    device.type = 1
                                    device.model = DeviceUtils.getModel()
                                    device.id = DeviceIdHelper.getDeviceId()
                                    device.platform = "Android"
                                    method = "oneclickopercode"
                                    oneClickOperCodeCredential = RegisterV2Req.OneClickOperCodeCredential().apply {
                                        phoneDigest = mPhoneDigest
                                        this.operCode = operCode
                                        pubKey = getLocalPubKey()
                                    }
                                }
                                Logger.i(
                                    TAG, "onUnifiedAccountLoginV3: user can't register"
                                )
                                // If a listener is set, it receives a click event carrying the
                                // target url before the registration is sent.
                                IASUnifiedSDK.onUnifiedAccountListener?.let {
                                    val targetUrl = IASUnifiedSDK.targetUrl
                                    it.onLoginEvent(
                                        "click", "login_register", mapOf(
                                            Pair("targetUrl", targetUrl)
                                        )
                                    )
                                }
                                registerV3Account(registerV2Req)
                            }

                        110605, 110616 -> view.onUnifiedLoginFailed("验证码错误或失效")
                        110614, 110617, 110618 -> view.onUnifiedLoginFailed("操作频繁，请稍后重试")
                        110667 -> view.onUnifiedLoginFailed("未绑定手机号")
                        110669 -> view.onUnifiedLoginFailed("请联系运营人员加入Beta体验")
                        110670 -> view.onUnifiedLoginFailed("该手机号因违规已被禁止登录")
                        110907 -> view.onUnifiedLoginFailed("该手机号因违规已被禁止注册")
                        else -> {
                            // Codes with no specific message are logged and shown as a generic
                            // login failure.
                            Logger.i(
                                TAG,
                                "onUnifiedAccountLoginV3: errorCode=" + basicError.code
                            )
                            view.onUnifiedLoginFailed("登录失败")
                        }
                    }

                }

                // Network errors during login are reported with the generic retry text.
                2 -> view.onUnifiedLoginFailed("网络异常，请稍后再试")
            }
        }

    val onRegisterV3Account: Observer<IASEvent<Any, RegisterV2Rsp>> =
        Observer { event ->
            when (event.status) {
                0 -> {
                    Logger.i(TAG, "onRegisterV3Account: user register success")
                    // Saves the new account id under the digest key, so the next pre-check for
                    // this phone finds it and signs the login.
                    var accountIdKey = "unified_accountid_" + mPhoneDigest;
                    EncryptedSharedPrefsHelper.putString(
                        accountIdKey, event.returnData?.accountId
                    )

                    val loginCode = event.returnData?.loginCode
                    val accountId = event.returnData?.accountId

                    // 用根密钥对 phoneDigest&loginCode 签名
                    val messages = mPhoneDigest + "&" + loginCode
                    // Always signs with the root key, whose public key went into the registration
                    // through getLocalPubKey.
                    val signedData = AndroidKeyStoreHelper.getInstance().signDataWithRSAPSS(
                        "unified_RSA_PSS_root_key_alias",
                        messages.toByteArray(StandardCharsets.UTF_8)
                    )

                    // Reuses the pending request from the pre-check and replaces its login code,
                    // account id and digest with the registration's values; the request must
                    // already exist, which the !! below relies on.
                    unifiedAccountLoginReq?.oneClickLoginCodeCredential?.apply {
                        this.loginCode = loginCode
                        this.accountId = accountId
                        this.phoneDigest = mPhoneDigest
                        // The signature is null when signing fails, and the login is still sent.
                        this.signature = signedData?.let { Base64.encodeToString(it,Base64.NO_WRAP,) }
                        this.signAlgo = "SHA256-RSAPSS"
                    }
                    if (signedData == null) {
                        BaseLogHelper.getInstance().e(TAG, "[loginWithSmsCode]:signedData is null.")
                    }
                    unifiedAccountLoginV3(unifiedAccountLoginReq!!)
                }

                1 -> {
                    val basicError = event.basicError ?: return@Observer
                    when (basicError.code) {
                        100011 -> view.onUnifiedLoginFailed("token非法")
                        100012 -> view.onUnifiedLoginFailed("token已失效")
                        110614, 110617, 110618 -> view.onUnifiedLoginFailed("操作频繁，请稍后重试")
                        110667 -> view.onUnifiedLoginFailed("未绑定手机号")
                        110670 -> view.onUnifiedLoginFailed("该手机号因违规已被禁止登录")
                        // The 110900 text is built by the extension from the error and the word
                        // for login.
                        110900 -> view.onUnifiedLoginFailed(
                            basicError.get110900ErrorString("登录")
                        )

                        110907 -> view.onUnifiedLoginFailed("该手机号因违规已被禁止注册")
                        110904 -> view.onUnifiedLoginFailed("手机号已注册")
                        110020 -> view.onUnifiedLoginFailed("该手机已经被其他用户占用")
                        else -> {
                            Logger.i(
                                TAG,
                                "onRegisterV3Account: errorCode=" + basicError.code
                            )
                            // Codes with no specific message are logged and shown as a generic
                            // login failure.
                            view.onUnifiedLoginFailed("登录失败")
                        }
                    }
                }

                2 -> {
                    // Network errors during registration are reported with the generic retry text.
                    view.onUnifiedLoginFailed("网络异常，请稍后再试")
                }
            }
        }
    }
