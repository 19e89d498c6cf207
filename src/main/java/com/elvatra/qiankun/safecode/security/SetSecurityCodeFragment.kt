/*
 * Page for choosing a new safe code. It registers the host activity, sets the field to masked
 * numeric password input, and attaches a SecurityCodeTextWatcher built from this fragment, the
 * binding and the arguments' SafeCodeInfo. Two public checks on a code string test for digits that
 * step by exactly one up or down, and for one repeated character.
 */
package com.elvatra.qiankun.safecode.security

import android.os.Bundle
import android.text.InputType
import com.elvatra.qiankun.base.mvvm.BindingFragment
import com.elvatra.qiankun.safecode.databinding.SafecodeSetCodeBinding
import app.core.SecurityActivityStack
import app.core.Logger2
import app.core.SafeCodeInfo
import app.core.SecurityCodeTextWatcher

/**
 * 设置安全码页面
 */
class SetSecurityCodeFragment : BindingFragment<SafecodeSetCodeBinding>() {
    private val TAG = "SetSecurityCodeFragment"


    /**判断是否为连续递增或连续递减的数字*/
    fun isConsecutiveDigits(code: String): Boolean {
        Logger2.log(TAG, "isConsecutiveDigits")
        var isIncreasing = true
        var isDecreasing = true
        for (i in 1 until code.length) {
            if (code[i] - code[i - 1] != 1) {
                isIncreasing = false
            }
            if (code[i - 1] - code[i] != 1) {
                isDecreasing = false
            }
        }
        return isIncreasing || isDecreasing
    }

    /**
     * True when every character equals the first: "1111" gives true, while "1121" gives false,
     * stopping at the third character. An empty string throws StringIndexOutOfBoundsException at
     * code[0].
     */
    fun isConsecutiveSameDigits(code: String): Boolean {
        Logger2.log(TAG, "isConsecutiveSameDigits")
        val firstChar = code[0] // 获取字符串的第一个字符
        var isSame = true

        for (char in code) {
            if (char != firstChar) {
                isSame = false
                break
            }
        }

        return isSame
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
                    this@SetSecurityCodeFragment, this, safeCodeEntity
                )
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?, state: Bundle?) {
        super.initView(savedInstanceState, state)
        // The activity is pushed on each initView call, so recreating the view pushes it again.
        SecurityActivityStack.pushActivity(requireActivity())
        viewBinding?.apply {
            llCodeContainer.apply {
                setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                showMask()
            }
        }
    }

}
