/*
 * Runs the timer and login for the SMS-code step of a password login on a new device. The
 * 60-second timer is built when the activity object is constructed. It is started in initData and
 * again after each successful resend. While it runs, the resend button is greyed, disabled and
 * shows the seconds left; when it ends, the button is re-enabled. A non-null login response closes
 * every activity tracked by the SDK, and onDestroy cancels and drops the timer.
 */
package com.huawei.ias.business.login.activity

import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.huawei.businessui.kotlinbaseui.core.extend.bindingContent
import com.huawei.ias.business.IASUnifiedSDK
import com.huawei.ias.business.base.IASBaseActivity
import com.huawei.ias.business.extension.jumpWebView
import com.huawei.ias.business.login.contact.IPwdDeviceAuthContact
import com.huawei.ias.business.login.presenter.PwdDeviceAuthPresenter
import com.huawei.qiankun.bean.PrivacyQueryRsp
import com.huawei.qiankun.unifiedbean.GetVerifyCodeRsp
import com.huawei.qiankun.unifiedbean.UnifiedAccountLoginRsp
import com.velleria.sdk.R
import ivcs.DeviceAuthBinding
import app.core.PwdAuthClickListener

/**
 * Password login on a new device: PwdLoginActivity has already asked for an SMS code; the code
 * typed here is sent with the phone and password from its extras.
 */
class PwdDeviceAuthActivity : IASBaseActivity<IPwdDeviceAuthContact.IPresenterPwdDeviceAuth>(),
    IPwdDeviceAuthContact.IViewPwdDeviceAuth {
    private val binding: DeviceAuthBinding by bindingContent { DeviceAuthBinding.inflate(it) }
    private var countryCode = ""
    private var phone = ""
    private var pwd = ""
    private var countDownTimer: CountDownTimer? = null

    override fun loadPresenter(): IPwdDeviceAuthContact.IPresenterPwdDeviceAuth {
        return PwdDeviceAuthPresenter()
    }

    override fun canShotScreen(): Boolean {
        return false
    }

    override fun initData() {
        // A missing extra becomes an empty string rather than null, so all three values can be
        // handed on without further checks.
        countryCode = intent.getStringExtra("param_country_code") ?: ""
        phone = intent.getStringExtra("param_phone") ?: ""
        pwd = intent.getStringExtra("param_pwd") ?: ""
        // Resending later calls getSmsCode() with no arguments, so the presenter is given the
        // country code and phone here first.
        presenter?.setCountryCodeAndPhone(countryCode, phone)
        // The code was sent before this screen opened, so resend waits for the first 60 seconds.
        countDownTimer?.start()
    }

    override fun initUI() {
        binding.apply {
            titlebar.setOnBackBtnClickListener(PwdAuthClickListener(this@PwdDeviceAuthActivity, 0))
            tvLogin.isEnabled = false
            getSmsCode.setOnClickListener(PwdAuthClickListener(this@PwdDeviceAuthActivity, 1))
            deleteCodeImage.setOnClickListener { smsCodeInput.setText(null) }
            smsCodeInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(editable: Editable?) {
                    // Login is enabled once the code has at least one character; for null or empty
                    // text it is disabled and the delete icon is hidden in the same step.
                    tvLogin.isEnabled = !editable.isNullOrEmpty()
                    deleteCodeImage.visibility = if (editable.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            })
            tvLogin.setOnClickListener {
                // The code is read at click time, so it is whatever the field holds when the
                // button is pressed.
                presenter?.loginWithPwdVerify(countryCode, phone, pwd, smsCodeInput.text.toString())
            }
        }
    }

    override fun onGetVerifyCodeSuccess(getVerifyCodeRsp: GetVerifyCodeRsp?) {
        // A null response neither restarts the countdown nor shows the toast.
        getVerifyCodeRsp?.let {
            countDownTimer?.start()
            toast("发送成功", true)
        }
    }

    override fun onUnifiedLoginSuccess(unifiedAccountLoginRsp: UnifiedAccountLoginRsp?) {
        unifiedAccountLoginRsp?.let { IASUnifiedSDK.finishAllAct(this) }
    }

    override fun jumpWebView(privacyQueryRsp: PrivacyQueryRsp?, agreementFirst: String) {
        privacyQueryRsp?.let {
            (this as Context).jumpWebView(it.fileURL, agreementFirst, true)
        }
    }

    init {
        // Built in the activity's initializer, so the timer already exists when initData starts
        // it; 60000 ms counted in 1000 ms steps.
        countDownTimer = object : CountDownTimer(60000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Seconds left are truncated by integer division, so 42500 ms shows as 42.
                binding.getSmsCode.text = resources.getString(
                    R.string.ias_str_main_login_count_down_sms_code_time,
                    (millisUntilFinished / 1000).toInt().toString()
                )
                binding.getSmsCode.setTextColor(resources.getColor(R.color.ias_color_a40_000000))
                binding.getSmsCode.isEnabled = false
            }

            override fun onFinish() {
                binding.getSmsCode.text = resources.getString(R.string.ias_str_main_login_resend_sms_code)
                binding.getSmsCode.setTextColor(resources.getColor(R.color.ias_color_0A59F7))
                binding.getSmsCode.isEnabled = true
            }
        }
    }

    companion object {
        /** PwdAuthClickListener's handlers: 0 is the title bar's back button, 1 resends the code. */
        @JvmStatic
        fun onPrimaryClick(activity: PwdDeviceAuthActivity, view: View) {
            // Closes only this screen; the earlier login screen stays on the back stack.
            activity.finish()
        }

        @JvmStatic
        fun onSecondaryClick(activity: PwdDeviceAuthActivity, view: View) {
            // With no presenter attached, the click does nothing.
            activity.presenter?.getSmsCode()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled before being cleared, so no pending tick or finish touches the views of a
        // destroyed screen.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
