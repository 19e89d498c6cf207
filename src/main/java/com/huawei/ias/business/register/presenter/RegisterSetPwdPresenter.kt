/*
 * Runs the register-then-login flow for the set-password screen. onLazyInit must run first: it
 * gets the shared RegisterViewModel and subscribes the two result observers, and until then
 * register returns early and signPrivacy does nothing. register creates an RSA-PSS key pair in the
 * Android keystore under a fixed alias, attaches the public key to the request and sends it
 * through the view model. A register result that carries a response leads to loginWithLoginCode,
 * which signs the phone data and the returned login code with the same alias and submits a unified
 * login. A status-0 login result then signs the cached agreements and passes the response to the
 * view.
 */
package com.huawei.ias.business.register.presenter

import android.util.Base64

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.huawei.business.basebiz.helper.DeviceIdHelper
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper
import com.huawei.business.basebiz.log.BaseLogHelper
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseFragmentPresenter
import com.huawei.core.base.utils.DeviceUtils
import com.huawei.core.base.utils.Logger
import com.huawei.core.base.utils.SHAUtil
import com.huawei.core.base.utils.desensitize.DesensitizeUtil
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.register.RegisterViewModel
import com.huawei.ias.business.register.contact.IRegisterSetPwdContact
import com.huawei.ias.business.request.NewSignAgreementReqAdapter
import com.huawei.qiankun.unifiedbean.RegisterV2Req
import com.huawei.qiankun.unifiedbean.RegisterV2Rsp
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp

import java.nio.charset.StandardCharsets
import java.security.KeyPair

/**
 * 注册设置密码页的 Presenter
 */
class RegisterSetPwdPresenter :
    BaseFragmentPresenter<IRegisterSetPwdContact.IViewRegisterSetPwd>(),
    IRegisterSetPwdContact.IPresenterRegisterSetPwd {
    val TAG = "RegisterPhoneCodePresenter"
    private var registerViewModel: RegisterViewModel? = null

    /**
     * The ViewModelProvider owner follows the view's runtime type, so the view model is scoped to
     * either the fragment or the activity; both observers are registered against `fragment`'s
     * lifecycle.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        registerViewModel = if (view is Fragment) {
            ViewModelProvider(view as Fragment).get(
                RegisterViewModel::class.java
            )
        } else {
            ViewModelProvider(view as FragmentActivity).get(
                RegisterViewModel::class.java
            )
        }

        registerViewModel?.run {
            registerLiveData.observe(fragment, onRegister)
            unifiedAccountLoginLiveData.observe(fragment, onUnifiedAccountLogin)
        }
    }

    /**
     * Returns without any feedback when the view model is not ready or the request is null, so no
     * loading indicator is shown in those cases.
     */
    override fun register(req: RegisterV2Req?) {
        val viewModel = registerViewModel
        if (viewModel == null || req == null) {
            return
        }

        Logger.i(TAG, "[register]:alias is " + DesensitizeUtil.desensitizeStr("unified_RSA_PSS_root_key_alias"))
        // A key pair is generated under the same alias that loginWithLoginCode later signs with,
        // so the public key sent here matches the signature sent at login.
        val keyPair: KeyPair? =
            AndroidKeyStoreHelper.getInstance().generateRSAPSSKeyPair("unified_RSA_PSS_root_key_alias")
        if (keyPair == null) {
            BaseLogHelper.getInstance().e(TAG, "[register]:KeyPair is null.")
            return
        }

        // pubKey is PEM text (header, Base64 DER without wrapping, footer, joined by the system
        // line separator) that is Base64-encoded again as UTF-8 bytes, so the key travels as a
        // single line.
        req.phoneRegisterCredential.run {
            val certificateSb = StringBuilder()
            certificateSb.append("-----BEGIN PUBLIC KEY-----")
                .append(System.lineSeparator())
                .append(Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP))
                .append(System.lineSeparator())
                .append("-----END PUBLIC KEY-----")
            pubKey = Base64.encodeToString(
                certificateSb.toString().toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP
            )
            signAlgo = "SHA256-RSAPSS"
        }

        // The loading indicator is dismissed in onRegisterEvent, whatever the status.
        view?.showLoading()
        viewModel.register(req)
    }

    private val onRegister: Observer<IASEvent<RegisterV2Req, RegisterV2Rsp>> =
        Observer { event -> onRegisterEvent(event) }

    /**
     * With status 0 and non-null return data, login continues with the event data as the original
     * request. Status 1 checks the error code: 110606 shows a toast, 110601 opens the direct-login
     * dialog, and other codes do nothing. Status 2 shows a network toast.
     */
    fun onRegisterEvent(event: IASEvent<RegisterV2Req, RegisterV2Rsp>) {
        view?.dismissLoading()
        when (event.status) {
            0 -> {
                val rsp = event.getReturnData()
                rsp?.let { loginWithLoginCode(event.getEventData(), it) }
            }

            1 -> {
                event.getBasicError()?.let {
                    when (it.getCode()) {
                        110606 -> {
                            view?.toast("验证码错误", false)
                        }

                        110601 -> {
                            view?.showDirectLoginDialog()
                        }

                        else -> {
                        }
                    }
                }
            }

            2 -> view?.toast("网络异常，请稍后再试", false)
            else -> {}
        }
    }

    /**
     * 验证码登录
     *
     * @param req  注册请求信息
     * @param rsp  注册成功响应数据
     */
    private fun loginWithLoginCode(req: RegisterV2Req?, rsp: RegisterV2Rsp) {
        // The account id is stored under a key built from the SHA-256 of the phone number, so the
        // number does not appear in the key name.
        EncryptedSharedPrefsHelper.putString(
            "unified_accountid_" + SHAUtil.getSHA256(req?.phoneRegisterCredential?.phone),
            rsp.accountId
        )

        Logger.i(
            TAG,
            "[loginWithLoginCode]:saveAccountId " + DesensitizeUtil.desensitizeStr(rsp.accountId)
        )
        req?.run {
            phoneRegisterCredential?.run {
                Logger.i(
                    TAG,
                    "[loginWithLoginCode]:alias is " + DesensitizeUtil.desensitizeStr(
                        "unified_RSA_PSS_root_key_alias"
                    )
                )
                // The signed payload is country code, phone, "&", login code; for example "86",
                // "12345" and login code "abc" give "8612345&abc".
                val sourceData = StringBuilder()
                sourceData.append(countryCode).append(phone).append("&").append(rsp.loginCode)
                Logger.i(
                    TAG,
                    "[loginWithLoginCode]:sourceData is " + DesensitizeUtil.desensitizeStr(
                        sourceData.toString()
                    )
                )

                val signedData = AndroidKeyStoreHelper.getInstance().signDataWithRSAPSS(
                    "unified_RSA_PSS_root_key_alias",
                    sourceData.toString().toByteArray(StandardCharsets.UTF_8)
                )
                // When signing fails, the user sees a toast and no login request is sent; loading
                // was already dismissed by onRegisterEvent.
                if (signedData == null) {
                    BaseLogHelper.getInstance().e(TAG, "[loginWithSmsCode]:signedData is null.")
                    view?.toast("未知异常，请稍后重试", false)
                    return
                }

                val viewModel = registerViewModel ?: return
                val loginReq = UnifiedAccountLoginReq()

                loginReq.run {
                    // The device type is a fixed 1; the model and id come from the helpers.
                    device = RegisterV2Req.DeviceEntity().apply {
                        type = 1
                        model = DeviceUtils.getModel()
                        id = DeviceIdHelper.getDeviceId()
                    }

                    method = "logincode"

                    // run returns `this`, so the configured credential is what gets assigned. The
                    // account id and login code come from the register response, the country code
                    // and phone from the request, and the signature is Base64 without line
                    // wrapping.
                    loginCodeCredential = UnifiedAccountLoginReq.LoginCodeCredential().run {
                        this.accountId = rsp.accountId
                        countryCode = req.phoneRegisterCredential.countryCode
                        phone = req.phoneRegisterCredential.phone
                        loginCode = rsp.loginCode
                        signature = Base64.encodeToString(signedData, Base64.NO_WRAP)
                        signAlgo = "SHA256-RSAPSS"

                        this
                    }
                }

                // onUnifiedAccountLoginEvent dismisses this loading indicator.
                view?.showLoading()
                viewModel.unifiedAccountLogin(loginReq)
            }
        }
    }

    /**
     * 登录成功后，对隐私协议和用户协议进行签约
     */
    private fun signPrivacy() {
        // Inside viewModel.run, signPrivacy with an argument calls the view model's method, not
        // this one. Each agreement is signed only when the SDK holds a cached response for it, and
        // each is sent as a separate request.
        val viewModel = registerViewModel
        viewModel?.run {
            val privacyAgtResp = IASUnifiedSDK.getPrivacyAgtResp()
            if (privacyAgtResp != null) {
                signPrivacy(NewSignAgreementReqAdapter().generateRequestParam(privacyAgtResp))
            }

            val userAgtResp = IASUnifiedSDK.getUserAgtResp()
            if (userAgtResp != null) {
                signPrivacy(NewSignAgreementReqAdapter().generateRequestParam(userAgtResp))
            }
        }
    }

    private val onUnifiedAccountLogin: Observer<IASEvent<Any?, UnifiedAccountLoginRsp?>> =
        Observer { event -> onUnifiedAccountLoginEvent(event) }

    /**
     * With status 0, the agreements are signed before the view receives the login response, which
     * may be null. Status 2 shows a network toast, and other statuses only dismiss loading.
     */
    fun onUnifiedAccountLoginEvent(event: IASEvent<Any?, UnifiedAccountLoginRsp?>) {
        view?.dismissLoading()
        when (event.status) {
            0 -> {
                signPrivacy()
                view?.onUnifiedLoginSuccess(event.getReturnData())
            }

            // A failed login clears the loading indicator and shows a generic message.
            1 -> view?.toast("未知异常，请稍后重试", false)

            2 -> view?.toast("网络异常，请稍后再试", false)
            else -> {}
        }
    }
}
