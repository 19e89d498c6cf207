package com.huawei.ias.business.login.activity

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.result.ActivityResult
import com.huawei.businessui.kotlinbaseui.core.extend.bindingContent
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.IASBaseActivity
import com.huawei.ias.business.extension.jumpWebView
import com.huawei.ias.business.login.contact.IValidateDeviceContact
import com.huawei.ias.business.login.presenter.ValidateDevicePresenter
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import com.velleria.sdk.R
import ivcs.ValidateDeviceBinding
import app.core.ValidateDeviceClickListener

/**
 * Validates a new device after a code login: the user enters the account password, which the
 * presenter sends with the oper code that OperCodeLoginActivity passed in.
 */
class ValidateDeviceActivity : IASBaseActivity<IValidateDeviceContact.IPresenterValidateDevice>(),
    IValidateDeviceContact.IViewValidateDevice {

    private val binding: ValidateDeviceBinding by bindingContent { ValidateDeviceBinding.inflate(it) }

    override fun loadPresenter(): IValidateDeviceContact.IPresenterValidateDevice {
        return ValidateDevicePresenter()
    }

    /**
     * Returning false blocks screenshots on this screen, which shows a password field.
     */
    override fun canShotScreen(): Boolean {
        return false
    }

    override fun initUI() {
        presenter?.setData(
            intent.getSerializableExtra("param_oper_code_req") as? UnifiedAccountLoginReq,
            intent.getStringExtra("param_oper_code_resp") ?: ""
        )
        binding.titleBar.setOnBackBtnClickListener { finish() }
        binding.tvText.visibility = View.GONE
        binding.tvLogin.isEnabled = false
        binding.inputPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                binding.tvText.visibility = View.GONE
                binding.tvLogin.isEnabled = !editable.isNullOrEmpty()
            }
        })
        binding.imgPwdShow.setOnClickListener(ValidateDeviceClickListener(binding, this))
        binding.tvLogin.setOnClickListener(ValidateDeviceClickListener(this, binding))
    }

    override fun onUnifiedLoginSuccess(unifiedAccountLoginRsp: UnifiedAccountLoginRsp?) {
        // A non-null response finishes every activity tracked by the SDK.
        unifiedAccountLoginRsp?.apply {
            IASUnifiedSDK.finishAllAct(this@ValidateDeviceActivity)
        }
    }

    override fun jumpWebView(privacyQueryRsp: PrivacyQueryRsp?, agreementFirst: String) {
        privacyQueryRsp?.apply {
            (this@ValidateDeviceActivity as Context).jumpWebView(fileURL, agreementFirst, true)
        }
    }

    /**
     * A failed password check that has no message of its own shows the tip under the field.
     */
    override fun setTips() {
        binding.tvText.text = "账号或密码不正确"
        binding.tvText.visibility = View.VISIBLE
    }

    companion object {
        /** The login button: the typed password is sent. */
        @JvmStatic
        fun onPrimaryButtonClick(activity: ValidateDeviceActivity, binding: ValidateDeviceBinding, view: View?) {
            activity.presenter?.loginWithPwd(binding.inputPwd.text.toString())
        }

        /** The eye button: the password switches between shown and hidden, the cursor stays at its end. */
        @JvmStatic
        fun onSecondaryButtonClick(activity: ValidateDeviceActivity, binding: ValidateDeviceBinding, view: View?) {
            if (binding.inputPwd.transformationMethod === HideReturnsTransformationMethod.getInstance()) {
                binding.imgPwdShow.setImageResource(R.mipmap.ias_ic_pwd_hint)
                binding.inputPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            } else {
                binding.imgPwdShow.setImageResource(R.mipmap.ias_ic_pwd_visible)
                binding.inputPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            }
            binding.inputPwd.setSelection(binding.inputPwd.length())
        }

        /**
         * A flow started from this screen came back: on RESULT_OK the result is passed on and the
         * screen closes, as on the other verification screens.
         */
        @JvmStatic
        fun onStartResult(activity: ValidateDeviceActivity, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        }
    }
}
