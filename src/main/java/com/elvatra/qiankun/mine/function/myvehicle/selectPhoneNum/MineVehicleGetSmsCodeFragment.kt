/*
 * Collects the SMS code that binds a vehicle to a phone number. initView reads the number from the
 * "data" argument into phoneNum, which sendBindSms needs, and onViewCreated clicks the get-code
 * button once so a code is requested as soon as the page opens. countDownTimerRunning is set by
 * startCountingDown, and onDestroy cancels and drops the timer.
 */
package com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.mine.databinding.MineVehicleGetSmsBinding
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.mine.impl.MineApiFactory
import com.elvatra.qiankun.model.mine.req.SendVerifyCodeReq
import app.core.ActivityStack
import app.core.AppHolder
import app.core.ClickListenerWrapper2
import app.core.Desensitizer
import app.core.MultiTextWatcher
import app.core.Logger2
import app.core.SmsCodeCallback2
import app.core.SendSmsClickHandler
import app.core.SmsCountDownTimer

class MineVehicleGetSmsCodeFragment : BindingFragment<MineVehicleGetSmsBinding>() {
    val TAG = MineVehicleGetSmsCodeFragment::class.java.simpleName
    /**
     * lateinit: reading it before initView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var phoneNum:String
    @JvmField var countDownTimerRunning = false

    /**
     * 发送绑定车辆验证码
     */
    fun sendBindSms() {
        // Sends the phone with country code "+86" and purpose "BIND_VEHICLE"; SmsCodeCallback2,
        // built with this fragment, receives the Void result.
        MineApiFactory.INSTANCE.bindApi.sendVerifyCode(SendVerifyCodeReq(phoneNum, "+86", "BIND_VEHICLE"), SmsCodeCallback2(this) as Callback<Void>)

    }


    private var countDownTimer: CountDownTimer? = SmsCountDownTimer (this, 0)

    fun startCountingDown() {
        countDownTimerRunning = true
        // After onDestroy the timer is null, so this call starts nothing.
        countDownTimer?.start();
    }

    override fun initListener(savedInstanceState: Bundle?, activityCreated: Bundle?) {
        super.initListener(savedInstanceState, activityCreated)
        viewBinding?.run {
            Logger2.logger.debug(TAG, "tvGetSmsCode.initListener`")

            llCodeContainer.addTextChangedListener(MultiTextWatcher(1, this@MineVehicleGetSmsCodeFragment, this))
            tvGetSmsCode.setOnClickListener(ClickListenerWrapper2(SendSmsClickHandler(this@MineVehicleGetSmsCodeFragment), 1))
        }
    }

    override fun initView(savedInstanceState: Bundle?, activityCreated: Bundle?) {
        super.initView(savedInstanceState, activityCreated)
        ActivityStack.push(requireActivity())
        viewBinding?.run {
            // A missing argument becomes an empty string, so phoneNum is assigned whenever the
            // binding exists.
            phoneNum = arguments?.getString("data") ?:""
            pageTitle.setSubTitle("手机号：${Desensitizer.desensitizeText(phoneNum)}")
            llCodeContainer?.run {
                // Focus is requested before showSoftInput because the input method opens for a
                // focused view.
                val imm = AppHolder.mApplication.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                requestFocus()
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel();
        countDownTimer = null;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.run {
            tvGetSmsCode?.performClick()
        }
    }



}
