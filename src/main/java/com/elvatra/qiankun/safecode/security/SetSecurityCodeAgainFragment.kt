/*
 * Shows the page titled safecode_set_code_again, whose field feeds a SecurityCodeTextWatcher built
 * with this fragment and the arguments' SafeCodeInfo. Three public methods cover forgetting,
 * resetting and setting the code. Each builds a task object from the codes and this fragment and
 * passes it to mainVehicleEnvConfig inside pageScope. pageScope belongs to this instance and is
 * cancelled in onDestroy, and a cancelled scope starts no new coroutines, so calls after
 * destruction do no work.
 */
package com.elvatra.qiankun.safecode.security

import android.os.Bundle
import android.text.InputType
import com.huawei.business.remotecontrol.entity.request.safecode.ModifySafeCodeRequest
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.safecode.R
import com.elvatra.qiankun.safecode.databinding.SafecodeSetCodeBinding
import app.core.SecurityActivityStack
import app.core.ForgetSafeCodeTask
import app.core.Logger2
import app.core.mainVehicleEnvConfig
import app.core.ResetSafeCodeTask
import app.core.SafeCodeInfo
import app.core.SecurityCodeTextWatcher
import app.core.SetSafeCodeTask
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 再次输入安全码页面
 */
class SetSecurityCodeAgainFragment : BindingFragment<SafecodeSetCodeBinding>() {
    private val TAG = "SetSecurityCodeAgainFragment"
    /**
     * MainScope runs on the main dispatcher with a SupervisorJob, so one failed request does not
     * cancel the others launched here.
     */
    private val pageScope = MainScope()

    override fun initListener(savedInstanceState: Bundle?, state: Bundle?) {
        super.initListener(savedInstanceState, state)
        // The cast throws when arguments or the entry are absent, because the target type is
        // non-null SafeCodeInfo.
        val safeCodeEntity = arguments?.getSerializable("safe_code_entity") as SafeCodeInfo
        Logger2.log(TAG, "setSafeCodeType: ${safeCodeEntity.safeCodeType}")
        viewBinding?.apply {
            llCodeContainer.addTextChangedListener(
                SecurityCodeTextWatcher(
                    this@SetSecurityCodeAgainFragment, safeCodeEntity, this, 1
                )
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?, state: Bundle?) {
        super.initView(savedInstanceState, state)
        // The activity is pushed on each initView call, so recreating the view pushes it again.
        SecurityActivityStack.pushActivity(requireActivity())
        viewBinding?.apply {
            pageTitle.setTitle(resources.getString(R.string.safecode_set_code_again))
            llCodeContainer.apply {
                setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                showMask()
            }
        }
    }

    /**
     * 忘记安全码
     */
    fun forgetSafeCode(oldCode: String, newCode: String, showDlgFlag: Boolean) {
        Logger2.log(TAG, "forgetSafeCode")
        // Both old and new codes go to the task; nothing in this method checks them.
        val viewModel = ForgetSafeCodeTask(oldCode, newCode, this@SetSecurityCodeAgainFragment)
        // The request runs in a scope that is cancelled when the page is destroyed.
        pageScope.launch {
            mainVehicleEnvConfig(showDlgFlag, viewModel)
        }
    }

    /**
     * 重置安全码
     */
    fun resetSafeCode(oldCode: String, newCode: String, showDlgFlag: Boolean) {
        Logger2.log(TAG, "resetSafeCode")
        // Filled in apply so the request is complete before the task receives it: the new code
        // goes in safeCode and the previous one in oldSafeCode.
        val request = ModifySafeCodeRequest().apply {
            safeCode = newCode
            oldSafeCode = oldCode
        }
        val viewModel = ResetSafeCodeTask(request, this@SetSecurityCodeAgainFragment)
        pageScope.launch {
            mainVehicleEnvConfig(showDlgFlag, viewModel)
        }
    }

    /**
     * 设置安全码
     */
    fun setSafeCode(code: String, showDlgFlag: Boolean) {
        Logger2.log(TAG, "setSafeCode")
        // Only the new code is passed, unlike forget and reset, which also take the old one.
        val viewModel = SetSafeCodeTask(code, this@SetSecurityCodeAgainFragment)
        pageScope.launch {
            mainVehicleEnvConfig(showDlgFlag, viewModel)
        }
    }

    override fun onDestroy() {
        // Cancelling before super.onDestroy stops in-flight lookups and tasks so none of them
        // reach this fragment after it is destroyed.
        pageScope.cancel()
        super.onDestroy()
    }


}
