/*
 * Drives the SMS-code step. getSmsCode sends a verify-code request through the ForgetPwdViewModel.
 * verifyCode builds a security-check request, which may be signed with an Android Keystore RSA-PSS
 * key. Both methods show a loading state first, and both need onLazyInit to have set
 * forgetPwdViewModel and registered the observers. Results come back through two LiveData
 * observers. They dismiss loading and map status 0 to a success callback on the view, status 1 to
 * a toast text built by CommonErrorHelper, and status 2 to a network-error toast.
 */
package com.huawei.ias.business.forgetPwd.presenter

import android.text.TextUtils
import android.util.Base64

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.huawei.business.basebiz.helper.DeviceIdHelper
import com.huawei.business.basebiz.helper.EncryptedSharedPrefsHelper
import com.huawei.businessui.kotlinbaseui.core.mvp.presenter.BaseActivityPresenter
import com.huawei.core.base.utils.DeviceUtils
import com.huawei.core.base.utils.Logger
import com.huawei.core.base.utils.SHAUtil
import com.huawei.core.base.utils.desensitize.DesensitizeUtil
import com.huawei.core.base.utils.fingerprint.AndroidKeyStoreHelper
import com.huawei.ias.business.base.mvp.IASEvent
import com.huawei.ias.business.forgetPwd.contact.IForgetPwdValidateCodeContact
import com.huawei.ias.business.forgetPwd.viewmodel.ForgetPwdViewModel
import com.huawei.ias.business.helper.CommonErrorHelper
import com.huawei.qiankun.unifiedbean.GetVerifyCodeReq
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.RegisterV2Req
import com.huawei.qiankun.unifiedbean.SecurityCheckReq
import com.huawei.qiankun.unifiedbean.SecurityCheckRsp

import java.nio.charset.StandardCharsets

class ForgetPwdValidateCodePresenter :
    BaseActivityPresenter<IForgetPwdValidateCodeContact.IForgetPwdValidateCodeView>(),
    IForgetPwdValidateCodeContact.IForgetPwdValidateCode {
    val TAG: String = "ForgetPwdValidateCodePresenter"

    var forgetPwdViewModel: ForgetPwdViewModel? = null

    /**
     * 处理获取验证码结果
     */
    val onGetVerifyCode = Observer<IASEvent<Any, GetVerifyCodeRsp>> { event ->
        view.dismissLoading()
        // Any status other than 0 to 2, or status 1 with a null basicError, only dismisses the
        // loading state and gives no other feedback.
        when (event.status) {
            0 -> {
                view.onGetVerifyCodeSuccess(event.returnData)
            }

            1 -> {
                event.basicError?.apply {
                    view.toast(
                        CommonErrorHelper.INSTANCE.handleBasicError(
                            activity,
                            this
                        ),
                        false
                    )
                }
            }

            2 -> {
                view.toast("网络异常，请稍后再试", false)
            }

            else -> {}
        }
    }

    /**
     * 处理验证码校验结果
     */
    val onSecurityCheck = Observer<IASEvent<Any, SecurityCheckRsp>> { event ->
        view.dismissLoading()
        // Same status mapping as onGetVerifyCode, but success goes to onVerifySuccess with the
        // security-check response.
        when (event.status) {
            0 -> {
                view.onVerifySuccess(event.returnData)
            }

            1 -> {
                event.basicError?.apply {
                    view.toast(
                        CommonErrorHelper.INSTANCE.handleBasicError(
                            activity,
                            this
                        ),
                        false
                    )
                }
            }

            2 -> {
                view.toast("网络异常，请稍后再试", false)
            }

            else -> {}
        }
    }


    override fun onLazyInit() {
        super.onLazyInit()
        val viewModel = if (view is Fragment) {
            ViewModelProvider(view as Fragment).get(
                ForgetPwdViewModel::class.java
            )
        } else {
            ViewModelProvider(view as FragmentActivity).get(
                ForgetPwdViewModel::class.java
            )
        }
        forgetPwdViewModel = viewModel
        // Both observers follow the activity's lifecycle rather than a fragment's. LiveData hands
        // its latest value to an observer that becomes active, so a result already held by a
        // shared view model is delivered again.
        viewModel.getVerifyCodeLiveData.observe(activity, onGetVerifyCode)
        viewModel.securityCheckLiveData.observe(activity, onSecurityCheck)
    }

    override fun getSmsCode(phone: String) {
        view.showLoading()
        val getVerifyCodeReq = GetVerifyCodeReq()
        getVerifyCodeReq.msgType = "sms"
        // Only the phone varies. The message type, the operType of 5, the +86 country code and the
        // method "none" are fixed.
        getVerifyCodeReq.operType = 5
        getVerifyCodeReq.countryCode = "+86"
        getVerifyCodeReq.phone = phone
        getVerifyCodeReq.method = "none"
        forgetPwdViewModel?.getVerifyCode(getVerifyCodeReq)
    }

    override fun verifyCode(phone: String, smsCode: String) {
        view.showLoading()
        forgetPwdViewModel?.let { viewModel ->
            val securityCheckReq = SecurityCheckReq()
            securityCheckReq.apply {
                // The device entry sends type 1 with the model and the device id.
                val deviceEntity = RegisterV2Req.DeviceEntity()
                deviceEntity.type = 1
                deviceEntity.model = DeviceUtils.getModel()
                deviceEntity.id = DeviceIdHelper.getDeviceId()
                setDevice(deviceEntity)
            }
            securityCheckReq.msgType = "sms"
            securityCheckReq.countryCode = "+86"
            securityCheckReq.phone = phone
            securityCheckReq.verifyCode = smsCode

            // The preference key is built from the SHA-256 of the phone, so each number has its
            // own stored account id. A missing entry reads as an empty string.
            val accountId = "unified_accountid_" + SHAUtil.getSHA256(phone)
            Logger.i(TAG, "[loginWithSmsCode]:getAccountId " + DesensitizeUtil.desensitizeStr(accountId))
            val spAccountId = EncryptedSharedPrefsHelper.getString(accountId, "")
            Logger.i(TAG, "[loginWithSmsCode]:spAccountId " + DesensitizeUtil.desensitizeStr(spAccountId))
            // The alias is tried per phone first and falls back to the shared root alias.
            // isRSAPSSKeyExist then describes whichever alias ends up chosen.
            var keyAlias = "unified_RSA_PSS_" + SHAUtil.getSHA256(phone)
            var isRSAPSSKeyExist = AndroidKeyStoreHelper.getInstance().isKeyExist(keyAlias)
            Logger.i(TAG, "[loginWithSmsCode]:key alias status:  $isRSAPSSKeyExist")
            if (!isRSAPSSKeyExist) {
                // 回退到根密钥别名
                keyAlias = "unified_RSA_PSS_root_key_alias"
                isRSAPSSKeyExist = AndroidKeyStoreHelper.getInstance().isKeyExist(keyAlias)
            }
            Logger.i(TAG, "[loginWithSmsCode]:key alias status:  $isRSAPSSKeyExist")

            // Set even when empty, so the stored value is always what the request carries.
            securityCheckReq.accountId = spAccountId

            // Signing happens only when both a stored account id and a key under the chosen alias
            // exist. Otherwise the request goes out with no signAlgo or signature.
            if (!TextUtils.isEmpty(spAccountId) && isRSAPSSKeyExist){
                // For phone 13800000000 and code 123456, the signed bytes are the UTF-8 encoding
                // of "+8613800000000&123456".
                val content: String = "+86${phone}&${smsCode}"
                val signData = AndroidKeyStoreHelper.getInstance()
                    .signDataWithRSAPSS(keyAlias, content.toByteArray(StandardCharsets.UTF_8))
                securityCheckReq.signAlgo = "SHA256-RSAPSS"
                // NO_WRAP keeps the Base64 text on one line. A null result from the keystore
                // leaves signature null while signAlgo is still set.
                securityCheckReq.signature = signData?.let { Base64.encodeToString(it, Base64.NO_WRAP) }
            }

            viewModel.securityCheck(securityCheckReq)
        }
    }
}
