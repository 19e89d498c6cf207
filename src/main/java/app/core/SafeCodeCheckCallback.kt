/*
 * Handles the reply to a security-code check made from the calling fragment. On success it hides
 * loading and opens the container activity with a reset-code menu bundle and a new code entity
 * built from the typed text. On a business error it hides loading and the soft keyboard, then
 * toasts a message chosen by the error code. On a network failure it does the same with a network
 * error toast.
 */
package app.core

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.model.vehiclecontrol.resp.CheckSafeCodeResp
import com.elvatra.qiankun.mine.base.ContainerActivity
import com.elvatra.qiankun.safecode.databinding.SafecodeResetCodeBinding
import com.elvatra.qiankun.safecode.security.ResetSecurityCodeFragment

class SafeCodeCheckCallback(
    val editable: Editable?,
    val fragment: ResetSecurityCodeFragment,
    val safeCodeEntity: SafeCodeInfo,
    val binding: SafecodeResetCodeBinding
) : ICallback<String?, BasicError> {
    override fun onSuccess(r: String?) {
        // The reply must be non-null, because this cast throws on null.
        val str: String = r as String
        fragment.hideLoading()
        val fragmentActivity = fragment.activity
        // A detached fragment has no activity, so nothing is started.
        if (fragmentActivity != null) {
            val bundle = MenuBuilder()
                .setMenu(
                    MenuItem2(
                        com.elvatra.qiankun.safecode.R.string.safecode_reset_code,
                        0,
                        "type_security_set_code"
                    )
                )
                .build()

            // The new entity takes the typed text and keeps mainControlVehicle from the incoming
            // entity.
            val entity = SafeCodeInfo(
                1,
                editable.toString(), null, null,
                safeCodeEntity.mainControlVehicle
            )
            val intent = CommonUtils2.buildIntentWithExtra(
                fragmentActivity,
                ContainerActivity::class.java,
                "param",
                bundle
            )
            intent.putExtra("safe_code_entity", entity)

            if ((fragmentActivity as Any) is Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            fragmentActivity.startActivity(intent)
        }
    }

    override fun onBusinessError(businessError: BasicError?) {
        fragment.hideLoading()

        //隐藏虚拟键盘
        val iBinder = binding.llCodeContainer.windowToken
        // The token is null when the container is not attached, and then the keyboard is left as
        // is.
        if (iBinder != null) {
            (AppHolder.mApplication.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                iBinder, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }

        val businessCode = businessError?.code
        when (businessCode) {
            //安全码错误
            200003 -> {
                try {
                    // The typed code is cleared before parsing, so it is gone even if parsing
                    // fails.
                    editable?.clear()

                    val gson = Gson()
                    // For this code, the error message holds JSON; a parse failure goes to the
                    // catch, which shows a generic failure toast and logs the exception.
                    val resp: CheckSafeCodeResp = gson.fromJson(
                        businessError?.msg, CheckSafeCodeResp::class.java
                    )
                    val retryQuantity = resp.retryQuantity
                    // Remaining attempts of 1 to 5 are shown with the count, for example 3 gives a
                    // "remaining 3" toast; 0 gives the daily-limit toast; any other value shows
                    // nothing.
                    if (1 <= retryQuantity && retryQuantity < 6) {
                        val content = "安全码输入错误，剩余${retryQuantity}次"
                        fragment.toast(content, 0)
                    }
                    if (retryQuantity == 0) {
                        fragment.toast("今日次数已用完", 0)
                    }
                } catch (e: Exception) {
                    ToastHelper.showToast(message = "安全码验证失败")
                    Logger2.d(
                        fragment.TAG,
                        "[checkSafeCode] exception: " + e.message,
                        e,
                        false
                    )
                }
            }

            // 安全码验证失败的其他错误
            100012,
            100015 -> {
                fragment.toast(R.string.vehicle_ctrl_remote_ctrl_error_100015, 0)
            }

            else -> {
                fragment.toast("安全码验证失败", 0)
            }
        }
        // Every business error is logged with its code and message, whichever branch ran.
        Logger2.log(
            fragment.TAG,
            "checkSafeCode[getError]::" + businessError?.code + "," + businessError?.msg
        )
    }

    override fun onNetworkError(th: Throwable?) {
        //隐藏虚拟键盘
        val iBinder = binding.llCodeContainer.windowToken
        if (iBinder != null) {
            (AppHolder.mApplication.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                iBinder, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
        val fra = fragment
        // Unlike the business-error path, loading is hidden only after the keyboard.
        fra.hideLoading()
        fra.toast(fra.getString(R.string.network_error), 0)
    }
}
