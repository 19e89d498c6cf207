/*
 * Runs the SMS verification step of the safe code flow. initView reads a SafeCodeInfo from the
 * arguments, shows the account phone masked in the subtitle, and wires the get-code button to a
 * handler built with this fragment. The public methods send or verify codes and start the
 * countdown. The send and verify requests go to the remote control manager from ApiFactory when
 * the vehicle's brand is controllable, and otherwise run in lifecycleScope coroutines. vehicleId
 * and globalCallback live in the companion, so every instance shares them, and onDestroy stops the
 * timer and fails any pending globalCallback.
 */
package com.elvatra.qiankun.safecode.security

import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.lifecycleScope
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.remotecontrol.api.ApiFactory
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.base.Brand
import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.safecode.databinding.SafecodeGetSmsBinding
import app.core.SecurityActivityStack
import app.core.ClickListenerWrapper2
import app.core.Desensitizer
import app.core.Logger2
import app.core.SmsCountDownTimer
import app.core.fetchEnvConfigCoroutine2
import app.core.mainVehicleEnvConfig
import app.core.vehicleConfigTask
import app.core.SafeCodeInfo
import app.core.SendSmsSafeCodeCallback
import app.core.SmsCodeCallback
import app.core.SmsCodeClickHandler
import app.core.SmsCodeVerifier
import app.core.TextChangeWatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 获取短信验证码
 */
class GetSmsCodeFragment : BindingFragment<SafecodeGetSmsBinding>() {
    /**
     * Assigned in initView; reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var safeCodeEntity: SafeCodeInfo
    @JvmField var countDownTimerRunning = false
    /**
     * Nullable so onDestroy can drop it; after that, start and cancel calls through ?. do nothing.
     */
    private var countDownTimer: CountDownTimer? = SmsCountDownTimer(this, 3)
    override fun initListener(savedInstanceState: Bundle?, state: Bundle?) {
        super.initListener(savedInstanceState, state)
        viewBinding?.apply {
            llCodeContainer.addTextChangedListener(TextChangeWatcher(this@GetSmsCodeFragment, 9))
        }
    }

    override fun initView(savedInstanceState: Bundle?, state: Bundle?) {
        super.initView(savedInstanceState, state)
        SecurityActivityStack.pushActivity(requireActivity())
        // requireArguments throws IllegalStateException when no arguments were set, and the cast
        // throws if the "safe_code_entity" entry is absent or of another type.
        safeCodeEntity = requireArguments().getSerializable("safe_code_entity") as SafeCodeInfo
        Logger2.log(TAG, "setSafeCodeType: ${safeCodeEntity.safeCodeType}")
        viewBinding?.apply {
            // With no account info or no phone, an empty string is passed to the masking helper.
            pageTitle.setSubTitle("手机号：${Desensitizer.desensitizeText(AccountApi.getAccountInfo()?.phone ?: "")}")
            tvGetSmsCode.setOnClickListener(
                ClickListenerWrapper2(SmsCodeClickHandler(this@GetSmsCodeFragment), 1)
            )
        }
    }

    /**
     * 校验短信验证码
     */
    fun checkSmsCode(code: String, showDlgFlag: Boolean) {
        Logger2.log(TAG, "checkSmsCode")
        val viewModel = SmsCodeVerifier(code, this, showDlgFlag)
        // lifecycleScope is cancelled when the fragment's lifecycle is destroyed, so the lookup
        // stops with the page.
        lifecycleScope.launch {
            // The cast lets the verifier go where a (EnvConfig?) -> Unit is expected; it throws
            // ClassCastException at runtime if SmsCodeVerifier does not implement that function
            // type.
            mainVehicleEnvConfig(showDlgFlag, viewModel as (EnvConfig?) -> Unit)
        }
    }

    /**
     * 当前车辆的品牌是否支持远控
     */
    private fun isCanControlVehicle(): Boolean {
        // Matches the companion vehicleId against each TSP vehicle id as text; when vehicleId is
        // null or nothing matches, brand is null and the result is true only if canControlTspBrand
        // contains null.
        val tspVehicle = CmpVehicleManager.getTspVehicleList()
            .find { it.vehicleId.toString() == vehicleId }
        return tspVehicle?.brand in Brand.canControlTspBrand
    }

    /**
     * 发送保护短信验证码
     */
    fun sendProtectSms(taskId: Long) {
        Logger2.log(TAG, "sendProtectSms")
        val callback = SmsCodeCallback(this, 0)
        // Controllable brands go straight to the remote control manager; the others go to
        // vehicleConfigTask on the main dispatcher with the same callback.
        if (isCanControlVehicle()) {
            ApiFactory.getRemoteCtrlMng().sendProtectSms(taskId, callback)
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                vehicleConfigTask(
                    taskId,
                    callback
                )
            }
        }
    }



    /**
     * 获取短信安全码
     */
    fun sendSmsSafeCode(showDlgFlag: Boolean) {
        Logger2.log(TAG, "sendSmsSafeCode")
        val callback = SendSmsSafeCodeCallback(this)
        lifecycleScope.launch {
            mainVehicleEnvConfig(showDlgFlag, callback)
        }
    }

    /**
     * 开始倒计时
     */
    fun startCountingDown() {
        countDownTimerRunning = true
        countDownTimer?.start()
    }


    companion object {
        private const val TAG = "GetSmsCodeFragment"

        /**
         * Static, so it outlives any single page; onDestroy reports failure with code "-1" to
         * whatever is stored here and then clears it.
         */
        var globalCallback: Callback<Boolean>? = null
        /**
         * Static and read by isCanControlVehicle, so it must be set before a send or verify call
         * for the brand check to find the vehicle.
         */
        @JvmField var vehicleId: String? = null

    }

    /**
     * 校验短信验证码并申请证书
     */
    fun verifySmsAndApplyCert(taskId: Long, code: String) {
        Logger2.log(TAG, "verifySmsAndApplyCert")
        val smsCodeCallback = SmsCodeCallback(this, 1)
        // Same routing as sendProtectSms: controllable brands use the remote control manager, and
        // others use fetchEnvConfigCoroutine2 with the code and callback.
        if (isCanControlVehicle()){
            ApiFactory.getRemoteCtrlMng().verifySmsAndApplyCert(taskId, code, smsCodeCallback)
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                fetchEnvConfigCoroutine2(
                    taskId,
                    code,
                    smsCodeCallback
                )
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks once the page is gone; the callback is failed before
        // being nulled so its holder learns the page closed.
        countDownTimer?.cancel()
        countDownTimer = null
        globalCallback?.onFailure("-1", "cancel finish")
        globalCallback = null
    }

}
