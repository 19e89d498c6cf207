/*
 * Binds this device to an account by password plus SMS code. Request methods build requests, hand
 * them to a shared PwdLoginViewModel and show loading, and LiveData observers close the loading
 * and route each result to the view. onLazyInit must run first, because every request method does
 * nothing while pwdLoginViewModel is null. A successful login signs cached agreements and stores
 * the account id under a key hashed from the phone. It then queues PwdDeviceAuthRunnable, whose
 * dispatchBindCert generates a keystore RSA-PSS key pair and sends its public key in a
 * bind-certificate request.
 */
package com.huawei.ias.business.login.presenter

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
import com.huawei.core.base.utils.SHAUtil
import com.huawei.core.base.utils.ThreadPool
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.helper.CommonErrorHelper
import com.huawei.ias.business.login.contact.IPwdDeviceAuthContact
import com.huawei.ias.business.login.viewmodel.PwdLoginViewModel
import com.huawei.ias.business.request.NewSignAgreementReqAdapter
import com.huawei.qiankun.bean.PrivacyQueryReq
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.BindCertReq
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.RegisterV2Req
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import com.velleria.sdk.R
import app.core.PwdDeviceAuthRunnable
import java.nio.charset.StandardCharsets

/**
 * 类描述： 设备绑定（密码）
 */
class PwdDeviceAuthPresenter : BaseActivityPresenter<IPwdDeviceAuthContact.IViewPwdDeviceAuth>(),
    IPwdDeviceAuthContact.IPresenterPwdDeviceAuth {
    /**
     * Used as the log tag when key generation fails in bindCert.
     */
    val TAG = "PwdDeviceAuthPresenter"

    /**
     * Assigned in onLazyInit, so each method guarded by ?.run is a no-op before then.
     */
    var pwdLoginViewModel: PwdLoginViewModel? = null
    /**
     * Set by loginWithPwdVerify. The success observer hashes its identity, and bindCert reuses its
     * device entity and returns early while it is null.
     */
    var unifiedAccountLoginReq: UnifiedAccountLoginReq? = null
    /**
     * Set only by setCountryCodeAndPhone and read by getSmsCode. It is an empty string until then.
     */
    private var mCountryCode = ""
    private var mPhone = ""

    // 状态：0 成功，1 失败，2 网络异常
    private val onUnifiedAccountLogin = Observer<IASEvent<Any, UnifiedAccountLoginRsp>> {
        // Loading is dismissed first for every status, including unmatched ones.
        view.dismissLoading()
        when (it.status) {
            0 -> {
                signPrivacy()

                // The key is "unified_accountid_" followed by the SHA-256 of the login phone. For
                // identity "123" it is that prefix plus getSHA256("123"). The stored value is the
                // response's account id, which is null when returnData is null.
                unifiedAccountLoginReq?.let { request ->
                    val someString = "unified_accountid_"
                    val userName = SHAUtil.getSHA256(request.getPasswordVerifyCodeCredential().getIdentity())
                    val tempAccountId = someString + userName
                    EncryptedSharedPrefsHelper.putString(tempAccountId, it.returnData?.getAccountId())
                }

                // Kind 1 moves the event to a pool thread. Per its comment, dispatchBindCert runs
                // there off the UI thread.
                ThreadPool.getInstance().execute(PwdDeviceAuthRunnable(this, it, 1))
            }

            1 -> {
                // A failure with no basicError shows no toast at all.
                val basicError = it.basicError
                if (basicError != null) {
                    when (basicError.code) {
                        // Codes are grouped by message, and any code not listed falls through to
                        // the generic login-failure toast.
                        110606, 110616 -> {
                            view.toast("验证码错误或失效", false)
                        }

                        110614, 110617, 110618 -> {
                            view.toast("操作频繁，请稍后重试", false)
                        }

                        110667 -> {
                            view.toast("未绑定手机号", false)
                        }

                        110683 -> {
                            view.toast("验证错误超过最大限制", false)
                        }

                        else -> {
                            view.toast("登录失败", false)
                        }
                    }
                }
            }

            2 -> {
                view.toast("网络异常，请稍后再试", false)
            }
        }
    }

    private val onGetVerifyCode = Observer<IASEvent<Any, GetVerifyCodeRsp>> {
        view.dismissLoading()
        when (it.status) {
            0 -> {
                // The view receives returnData as is, which may be null.
                view.onGetVerifyCodeSuccess(it.returnData)
            }

            1 -> {
                it.basicError?.run {
                    // The error text is resolved by CommonErrorHelper from the error and activity,
                    // not from a local code table.
                    view.toast(CommonErrorHelper.INSTANCE.handleBasicError(activity, this), false)
                }
            }

            2 -> {
                view.toast("网络异常，请稍后再试", false)
            }
        }
    }


    /**
     * One instance serves each agreement query. The title passed in becomes the web page heading,
     * and status 1 only dismisses loading.
     */
    class BaseObserver constructor(var title: String, var getView: IPwdDeviceAuthContact.IViewPwdDeviceAuth) :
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
     * Sends one signPrivacy call for each non-null agreement response cached on IASUnifiedSDK, so
     * zero to four calls. Each call goes through a fresh NewSignAgreementReqAdapter, and nothing
     * is sent without a view model.
     */
    private fun signPrivacy() {
        val viewModel: PwdLoginViewModel = pwdLoginViewModel ?: return
        val sdk = IASUnifiedSDK
        sdk.getPrivacyAgtResp()?.run {
            val generateRequestParam = NewSignAgreementReqAdapter().generateRequestParam(this)
            viewModel.signPrivacy(generateRequestParam)
        }

        sdk.getUserAgtResp()?.run {
            val generateRequestParam = NewSignAgreementReqAdapter().generateRequestParam(this)
            viewModel.signPrivacy(generateRequestParam)
        }

        sdk.getAccountPrivacyAgtResp()?.run {
            val generateRequestParam = NewSignAgreementReqAdapter().generateRequestParam(this)
            viewModel.signPrivacy(generateRequestParam)
        }

        sdk.getAccountUserAgtResp()?.run {
            val generateRequestParam = NewSignAgreementReqAdapter().generateRequestParam(this)
            viewModel.signPrivacy(generateRequestParam)
        }

    }


    override fun onLazyInit() {
        super.onLazyInit()
        // A Fragment view gets a fragment-scoped view model, and anything else is cast to
        // FragmentActivity. A view that is neither makes the cast throw ClassCastException.
        pwdLoginViewModel = if (view is Fragment) {
            ViewModelProvider(view as Fragment).get(PwdLoginViewModel::class.java)
        } else {
            ViewModelProvider(view as FragmentActivity).get(PwdLoginViewModel::class.java)
        }
        // Observers are tied to the activity's lifecycle, so results stop arriving once it is
        // destroyed.
        pwdLoginViewModel?.run {
            queryUserAgreementLiveData.observe(
                activity,
                BaseObserver(activity.resources.getString(R.string.ias_str_privacy_user_agreement), view)
            )
            queryPrivacyLiveData.observe(
                activity,
                BaseObserver(activity.resources.getString(R.string.ias_str_privacy_user_privacy), view)
            )
            pwdVerifyCodeLiveData.observe(activity, onGetVerifyCode)
            unifiedPwdLoginLiveData.observe(activity, onUnifiedAccountLogin)
        }
    }

    override fun queryPrivacy(privacyQueryReq: PrivacyQueryReq) {
        pwdLoginViewModel?.run {
            // Loading is shown only when the view model exists, so it always has a matching
            // BaseObserver to dismiss it.
            view.showLoading()
            queryPrivacy(privacyQueryReq)
        }
    }

    override fun queryUserAgreement(privacyQueryReq: PrivacyQueryReq) {
        pwdLoginViewModel?.run {
            view.showLoading()
            queryUserAgreement(privacyQueryReq)
        }
    }

    override fun setCountryCodeAndPhone(countryCode: String, phone: String) {
        // These values are only stored here and used by the next getSmsCode.
        mCountryCode = countryCode
        mPhone = phone
    }

    override fun getSmsCode() {
        pwdLoginViewModel?.run {
            // Call setCountryCodeAndPhone first, otherwise empty country code and phone go out in
            // the request.
            val getVerifyCodeReq = GetVerifyCodeReq().apply {
                setMsgType("sms")
                setOperType(3)
                setCountryCode(mCountryCode)
                setPhone(mPhone)
                setMethod("none")
            }
            view.showLoading()
            getVerifyCode(getVerifyCodeReq)
        }
    }

    override fun loginWithPwdVerify(countryCode: String, phone: String, pwd: String, verifyCode: String) {
        pwdLoginViewModel?.run {
            // The request carries a device entity (type 1, model, device id) and a phone-type
            // credential holding password and code.
            val req = UnifiedAccountLoginReq().apply {
                setMethod("passwordverifycode")
                setDevice(RegisterV2Req.DeviceEntity().apply {
                    setType(1)
                    setModel(DeviceUtils.getModel())
                    setId(DeviceIdHelper.getDeviceId())
                })
                setPasswordVerifyCodeCredential(UnifiedAccountLoginReq.PasswordVerifyCodeCredential().apply {
                    setCountryCode(countryCode)
                    setType("phone")
                    setIdentity(phone)
                    setPassword(pwd)
                    setVerifyCode(verifyCode)
                })
            }
            view.showLoading()
            unifiedPwdLogin(req)
            // The request is stored after dispatch. The success observer and bindCert read this
            // field, not the argument.
            unifiedAccountLoginReq = req
        }
    }

    /** Runs on a pool thread (PwdDeviceAuthRunnable kind 1); success is posted back to the UI thread. */
    fun dispatchBindCert(event: IASEvent<Any, UnifiedAccountLoginRsp>) {
        val tempReturnData = event.returnData
        // A missing response or operCode becomes an empty string.
        val operCode = tempReturnData?.getOperCode()
        // This runs synchronously on the current pool thread, including key generation, before the
        // UI runnable below is posted.
        bindCert(operCode ?: "")
        // Kind 0 is posted even when bindCert returned early, so the view still sees login
        // success.
        activity.runOnUiThread(PwdDeviceAuthRunnable(this, event, 0))
    }

    fun handleUnifiedLoginSuccess(event: IASEvent<Any, UnifiedAccountLoginRsp>) {
        // Loading is dismissed again here, since bindCert may run long after the observer's
        // dismissal.
        view.dismissLoading()
        view.onUnifiedLoginSuccess(event.returnData)
    }

    override fun bindCert(operCode: String) {
        pwdLoginViewModel?.run {
            // loginWithPwdVerify must have run, otherwise no certificate is bound.
            if (unifiedAccountLoginReq == null) {
                return
            }
            //生成RSA密钥对
            val keyPair =
                AndroidKeyStoreHelper.getInstance().generateRSAPSSKeyPair("unified_RSA_PSS_root_key_alias")
            // Failure is only logged and no request is sent.
            if (keyPair == null) {
                BaseLogHelper.getInstance().e(TAG, "[bindCert]:KeyPair is null.")
                return
            }
            // The bindCert(req) call below takes a BindCertReq inside run, so it resolves to the
            // view model's method rather than recursing into this one.
            val req = BindCertReq().apply {
                // The !! rests on the null check above. The device entity matches the login
                // request's type, model and id.
                setDevice(unifiedAccountLoginReq!!.getDevice())
                setOperCode(operCode)

                //转公钥
                val pubKeyString = "-----BEGIN PUBLIC KEY-----" + System.lineSeparator() +
                        Base64.encodeToString(keyPair.public.encoded, Base64.NO_WRAP) + System.lineSeparator() +
                        "-----END PUBLIC KEY-----"
                // The public key is framed as PEM text with header, footer and line separators.
                // That whole text is then UTF-8 encoded and Base64-encoded again without wrapping,
                // so the server receives Base64 of the PEM.
                setPubKey(Base64.encodeToString(pubKeyString.toByteArray(StandardCharsets.UTF_8), Base64.NO_WRAP))

                // The algorithm label matches the RSA-PSS key pair generated above.
                setSignAlgo("SHA256-RSAPSS")
            }

            // 绑定证书
            bindCert(req)
        }
    }

}
