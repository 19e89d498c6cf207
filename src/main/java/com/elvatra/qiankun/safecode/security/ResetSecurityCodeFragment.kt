/*
 * Shows a masked numeric field for entering the current safe code, plus a forget link.
 * initListener reads the SafeCodeInfo from the arguments and hands it, with this fragment, to a
 * SecurityCodeTextWatcher on the field and an ActionClickListener on the link. initView registers
 * the host activity with SecurityActivityStack and sets up the field. The static onForgetClick
 * starts ContainerActivity with a one-item menu and a new SafeCodeInfo that carries over only
 * mainControlVehicle.
 */
package com.elvatra.qiankun.safecode.security

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.View
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.safecode.R
import com.elvatra.qiankun.mine.base.ContainerActivity
import com.elvatra.qiankun.safecode.databinding.SafecodeResetCodeBinding
import app.core.ActionClickListener
import app.core.SecurityActivityStack
import app.core.CommonUtils2
import app.core.Logger2
import app.core.MenuBuilder
import app.core.MenuItem2
import app.core.SafeCodeInfo
import app.core.SecurityCodeTextWatcher

/**
 * 输入安全码页面，点击忘记安全码时跳转至[设置安全码]页面
 */
class ResetSecurityCodeFragment : BindingFragment<SafecodeResetCodeBinding>() {

    val TAG = "ResetSecurityCodeFragment"

    companion object {
        /**
         * 点击忘记安全码时，跳转至[设置安全码]页面
         */
        fun onForgetClick(fragment: ResetSecurityCodeFragment, safeCodeEntity: SafeCodeInfo, view: View) {
            // Does nothing when the fragment is detached, since activity is then null.
            val activity = fragment.activity
            if (activity != null) {
                // The single menu item pairs the safecode_set_code title with the
                // "type_security_get_sms" key, and the built menu travels in the intent under
                // "param".
                val menu = MenuBuilder()
                    .setMenu(
                        MenuItem2(
                            R.string.safecode_set_code,
                            0,
                            "type_security_get_sms"
                        ),
                    ).build()
                // The new entity has type 2 and null in the next three fields, keeping only
                // mainControlVehicle from the entity shown on this page.
                val safeCodeEntityOther = SafeCodeInfo(
                    2, null, null, null,
                    safeCodeEntity.mainControlVehicle
                )
                val intent = CommonUtils2.buildIntentWithExtra(
                    activity,
                    ContainerActivity::class.java,
                    "param",
                    menu
                )
                // Stored under "safe_code_entity", the key every fragment here reads its
                // SafeCodeInfo from.
                intent.putExtra("safe_code_entity", safeCodeEntityOther)
                if ((activity as Context) is Application) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                activity.startActivity(intent)
            }
        }
    }

    override fun initListener(savedInstanceState: Bundle?, state: Bundle?) {
        super.initListener(savedInstanceState, state)
        // The cast throws when arguments or the entry are absent, because the target type is
        // non-null SafeCodeInfo.
        val safeCodeEntity = arguments?.getSerializable("safe_code_entity") as SafeCodeInfo
        Logger2.log(TAG, "setSafeCodeType: ${safeCodeEntity.safeCodeType}")
        viewBinding?.apply {
            llCodeContainer.addTextChangedListener(
                SecurityCodeTextWatcher(
                    this@ResetSecurityCodeFragment, safeCodeEntity, this, 0
                )
            )
            tvForget.setOnClickListener(ActionClickListener(18, this@ResetSecurityCodeFragment, safeCodeEntity))
        }
    }

    override fun initView(savedInstanceState: Bundle?, state: Bundle?) {
        super.initView(savedInstanceState, state)
        // The activity is pushed on each initView call, so recreating the view pushes it again.
        SecurityActivityStack.pushActivity(requireActivity())
        viewBinding?.apply {
            llCodeContainer.apply {
                // Number class with the password variation requests a numeric keypad with hidden
                // input, and showMask is then applied on the container.
                setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                showMask()
            }
        }
    }





}
