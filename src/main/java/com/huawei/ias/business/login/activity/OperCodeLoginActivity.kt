/*
 * Screen where the user enters an SMS verification code to log in with a phone number passed in
 * the intent. initData reads the country code and phone, shows them masked in the subtitle, passes
 * them to the presenter and starts the 60-second resend countdown. initUI focuses the code field
 * and asks for login as soon as six characters are entered. The presenter calls back on login
 * success (all SDK activities close), on resend success (the countdown restarts), or with an
 * unfamiliar-device prompt that opens ValidateDeviceActivity. The countdown timer is built in init
 * and cancelled in onDestroy.
 */
package com.huawei.ias.business.login.activity

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import com.huawei.businessui.kotlinbaseui.core.extend.bindingContent
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.IASBaseActivity
import com.huawei.ias.business.extension.jumpWebView
import com.huawei.ias.business.login.contact.IOperCodeLoginContact
import com.huawei.ias.business.login.presenter.OperCodeLoginPresenter
import com.huawei.ias.widget.IASCommonDialog
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginReq
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import com.velleria.sdk.R
import com.velleria.sdk.databinding.IasActivityOperCodeLoginBinding

class OperCodeLoginActivity : IASBaseActivity<IOperCodeLoginContact.IPresenterOperCodeLogin>(), IOperCodeLoginContact.IViewOperCodeLogin {
    private val binding: IasActivityOperCodeLoginBinding by this.bindingContent(IasActivityOperCodeLoginBinding::inflate)
    private var countryCode = ""
    private var inputPhone = ""
    private var countDownTimer: CountDownTimer? = null
    private var countDownTimerRunning = false

    override fun loadPresenter(): IOperCodeLoginContact.IPresenterOperCodeLogin {
        return OperCodeLoginPresenter()
    }

    override fun initData() {
        // Missing extras become empty strings, so the rest of the screen never deals with null.
        countryCode = this.intent.getStringExtra("param_country_code") ?: ""
        inputPhone = intent.getStringExtra("param_phone") ?: ""
        // the middle digits of the phone number are masked; short numbers are not shown
        val maskedPhone =
            if (inputPhone != "" && inputPhone.length >= 7) inputPhone.replaceRange(3, 7, "****").toString() else ""
        // replaceRange(3, 7) replaces indices 3 to 6. For example, "0123456789" becomes
        // "012****789". Numbers shorter than 7 characters show as blank after the country code.
        binding.titleLayout.setSubTitle(
            resources.getString(
                R.string.ias_str_input_code_subtitle,
                "$countryCode $maskedPhone")
        )
        // The phone number goes to the presenter unmasked; only the subtitle is masked.
        presenter?.setCountryCodeAndPhone(countryCode, inputPhone)
        startCountingDown()
    }

    override fun initUI() {
        binding.apply {
            backTitleLayout.setOnBackBtnClickListener {
                this@OperCodeLoginActivity.finish()
            }
            // Wrapped in post so that focus and the keyboard request run after the view is
            // attached, not during initUI.
            llCodeContainer.post { requestCodeInputFocus(this, this@OperCodeLoginActivity) }
            btnGetSmsCode.setOnClickListener {
                presenter?.getSmsCode()
            }
            llCodeContainer.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // Login is requested only when the length is exactly 6. Deleting a character
                    // and typing it again sends another request. Longer text never submits.
                    if (editable.toString().length == 6) {
                        this@OperCodeLoginActivity.showLoading()
                        presenter?.loginWithSmsCode(editable.toString())
                    }
                }
            })
        }

    }

    /**
     * A null response leaves the screen open and does nothing.
     */
    override fun onUnifiedLoginSuccess(rsp: UnifiedAccountLoginRsp?) {
        rsp?.let {
            IASUnifiedSDK.finishAllAct(this)
        }

    }

    override fun onGetVerifyCodeSuccess(rsp: GetVerifyCodeRsp?) {
        rsp?.let {
            startCountingDown()
            toast("发送成功", true)
        }
    }

    override fun jumpWebView(rsp: PrivacyQueryRsp?, title: String) {
        rsp?.let {
            (this as Context).jumpWebView(it.getFileURL(), title, true)
        }
    }

    /**
     * After onDestroy the timer is null, so this only sets the flag.
     */
    private fun startCountingDown() {
        countDownTimerRunning = true
        countDownTimer?.start()
    }

    override fun onGuideUnreliableDevice(
        unifiedAccountLoginReq: UnifiedAccountLoginReq,
        mOperCode: String
    ) {
        // Confirming the dialog opens device validation and leaves this activity in the back
        // stack.
        val dialog: IASCommonDialog = IASCommonDialog(this)
        dialog.setTitle("身份验证")
        dialog.setContentText("您正在一台新设备上登录乾坤账号，为了确保您的账号安全，请进行身份验证")
        dialog.setLoginSureText("同意")
        dialog.setLoginSureClickListener {
            jumpValidateDeviceAct(unifiedAccountLoginReq, mOperCode)
        }
        dialog.showDialog()
    }

    private fun jumpValidateDeviceAct(
        unifiedAccountLoginReq: UnifiedAccountLoginReq,
        operCodeRsp: String
    ) {
        // Passes the unmasked phone and country code under the same keys this activity reads,
        // along with the login request and the operation code.
        val intent: Intent = Intent(this, ValidateDeviceActivity::class.java)
        intent.putExtra("param_oper_code_req", unifiedAccountLoginReq)
        intent.putExtra("param_country_code", countryCode)
        intent.putExtra("param_phone", inputPhone)
        intent.putExtra("param_oper_code_resp", operCodeRsp)
        startActivity(intent)
    }

    init {
        // 60 s in total with a 1 s tick. Each tick shows whole seconds left, so 59500 ms shows
        // "59", and keeps the resend button disabled. onFinish restores the resend text and colour
        // and enables the button again. The views are touched only inside these callbacks, after
        // the timer has been started.
        countDownTimer = object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.btnGetSmsCode.text = resources.getString(
                    R.string.ias_str_main_login_count_down_sms_code_time,
                    (millisUntilFinished / 1000).toInt().toString()
                )
                binding.btnGetSmsCode.setTextColor(resources.getColor(R.color.ias_color_a40_000000))
                binding.btnGetSmsCode.isEnabled = false
            }

            override fun onFinish() {
                countDownTimerRunning = false
                binding.btnGetSmsCode.text =
                    resources.getString(R.string.ias_str_main_login_resend_sms_code)
                binding.btnGetSmsCode.setTextColor(resources.getColor(R.color.ias_color_0A59F7))
                binding.btnGetSmsCode.isEnabled = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from updating views after destroy. Setting the field to
        // null makes later startCountingDown calls do nothing.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    companion object {
        @JvmStatic
        fun requestCodeInputFocus(binding: IasActivityOperCodeLoginBinding, activity: OperCodeLoginActivity) {
            binding.llCodeContainer.requestFocus()
            val inputManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // SHOW_IMPLICIT asks for the keyboard as an implicit request, not one the user made
            // explicitly.
            inputManager.showSoftInput(binding.llCodeContainer, InputMethodManager.SHOW_IMPLICIT)
        }
    }
}
