/*
 * One TextWatcher serves several screens, with inputType choosing how afterTextChanged reacts and
 * with target and extra cast to that screen's types. Value 0 is a search field with a clear button
 * and a callback, 1 a six-character SMS code field, 2 a phone input activity, and any other value
 * a phone select fragment. Only afterTextChanged does work. A target or extra of the wrong type
 * for the chosen inputType fails with ClassCastException on the first text change, not when the
 * watcher is built.
 */
package app.core

import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.elvatra.qiankun.base.BaseView
import com.elvatra.qiankun.base.widget.edittext.SearchEditText
import com.elvatra.qiankun.common.activity.BaseActivity
import com.elvatra.qiankun.mine.databinding.MineVehicleGetSmsBinding
import com.elvatra.qiankun.mine.databinding.MineVehiclePhoneInputBinding
import com.elvatra.qiankun.mine.databinding.MineVehiclePhoneSelectBinding
import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehicleGetSmsCodeFragment
import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehiclePhoneInputActivity
import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehiclePhoneSelectFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MultiTextWatcher : TextWatcher {
    val inputType: kotlin.Int
    val target: Any
    val extra: Any

    constructor(inputType: kotlin.Int, target: Any, extra: Any) {
        this.inputType = inputType
        this.target = target
        this.extra = extra
    }


    override fun afterTextChanged(s: Editable?) {


        when (inputType) {
            0 -> {
                val etContent = target as SearchEditText
                // The close button is touched only when cleanable and is hidden for null or empty
                // text; the callback in extra runs either way.
                if (etContent.cleanable) {
                    SearchEditText.bindingOf(etContent).closeButton
                        .visibility = if (s == null || s.isEmpty()) View.INVISIBLE else View.VISIBLE
                }
                @Suppress("UNCHECKED_CAST")
                val block = extra as Function1<Editable?, Unit>
                block.invoke(s)
                return
            }

            1 -> {
                // s.toString() turns null into "null", four characters, so null never starts the
                // check. Each edit that leaves exactly six characters starts it again.
                if (s.toString().length == 6) {
                    val fragment = target as MineVehicleGetSmsCodeFragment
                    Logger2.debugArgs(fragment.TAG, "tvGetSmsCode.afterTextChanged")
                    LoadingHelper.showLoadingWithState(
                        fragment,
                        BaseView.State.REFRESH,
                        "查询中",
                        0
                    )
                    val binding = extra as MineVehicleGetSmsBinding
                    // The code is checked by applying for the BIND_VEHICLE operation code;
                    // VehicleSmsCodeCallback hides the loading state and goes on to my vehicles.
                    val code = s?.let { SpannableStringBuilder(it) }
                    // The work runs on Dispatchers.IO in the fragment's lifecycleScope, so it is
                    // cancelled when that lifecycle is destroyed.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        bindVehicleSmsSender(fragment, code, binding)
                    }

                }
                return
            }

            2 -> {
                val mineVehiclePhoneInputBinding =
                    target as MineVehiclePhoneInputBinding
                // Null text becomes "null" here too; it is not empty, so the clear button shows
                // and the button stays disabled.
                if (!TextUtils.isEmpty(s.toString())) {
                    // The get-code button is enabled only at exactly 11 characters, and the
                    // activity's isNotHideKeyboard flag follows that enabled state.
                    mineVehiclePhoneInputBinding.tvGetSmsCode
                        .isEnabled = s.toString().length == 11
                    if (mineVehiclePhoneInputBinding.tvGetSmsCode.isEnabled()) {
                        (extra as MineVehiclePhoneInputActivity).isNotHideKeyboard = true
                    } else {
                        (extra as MineVehiclePhoneInputActivity).isNotHideKeyboard = false
                    }
                    mineVehiclePhoneInputBinding.ivBtnClear.visibility =
                        View.VISIBLE
                } else {
                    mineVehiclePhoneInputBinding.tvGetSmsCode.isEnabled = false
                    mineVehiclePhoneInputBinding.ivBtnClear.visibility =
                        View.GONE
                }
                return
            }

            else -> {
                val mineVehiclePhoneSelectBinding =
                    target as MineVehiclePhoneSelectBinding
                // Same as inputType 2, except the flag is set on the fragment's host activity.
                // Empty text here only hides the clear button and leaves the get-code button's
                // enabled state as it was.
                if (!TextUtils.isEmpty(s.toString())) {
                    mineVehiclePhoneSelectBinding.tvGetSmsCode
                        .isEnabled = s.toString().length == 11
                    if (mineVehiclePhoneSelectBinding.tvGetSmsCode.isEnabled()) {
                        ((extra as MineVehiclePhoneSelectFragment).requireActivity() as BaseActivity)
                            .isNotHideKeyboard = true
                    } else {
                        ((extra as MineVehiclePhoneSelectFragment).requireActivity() as BaseActivity)
                            .isNotHideKeyboard = false
                    }
                    mineVehiclePhoneSelectBinding.ivBtnClear.visibility =
                        View.VISIBLE
                } else {
                    mineVehiclePhoneSelectBinding.ivBtnClear.visibility =
                        View.GONE
                }
                return
            }
        }
    }

    override fun beforeTextChanged(
        s: CharSequence?,
        start: kotlin.Int,
        count: kotlin.Int,
        after: kotlin.Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: kotlin.Int,
        before: kotlin.Int,
        count: kotlin.Int
    ) {
    }
}
