/*
 * Adapts one network callback to three receivers chosen by mode: an OTA reservation screen, a
 * power command's transaction callback, and the SMS-code check fragment. Each result method
 * branches on mode and casts target to the receiver that mode expects, so target and mode must
 * agree or a ClassCastException follows. For the two screen receivers, a null view binding means
 * the view is gone and the result is dropped. Success for modes 0 and 1 is routed through
 * handleSuccess, while each error method keeps its own per-mode branches.
 */
package app.core

import android.app.Application
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.remotecontrol.entity.RemoteCtrlCommandError
import com.elvatra.qiankun.base.util.OpType
import com.elvatra.qiankun.base.R as BaseR
import com.elvatra.qiankun.ota.R
import com.elvatra.qiankun.ota.activity.OtaActivity
import com.elvatra.qiankun.safecode.R as SafecodeR
import com.elvatra.qiankun.mine.base.ContainerActivity
import com.elvatra.qiankun.safecode.security.GetSmsCodeFragment

/**
 * Shared callback: mode 0 serves OtaActivity, mode 1 forwards to a TransactionCallback,
 * any other mode serves GetSmsCodeFragment.
 */
class MultiCallbackAdapter(
    val target: Any,
    val isOpen: Boolean,
    val mode: Int
) : ICallback<Any?, BasicError> {

    /**
     * Tying the transaction-callback form to mode 1 keeps the power-command path from being built
     * with a mismatched mode.
     */
    constructor(isOpen: Boolean, target: TransactionCallback<*>) : this(target, isOpen, 1)

    override fun onSuccess(o: Any?) {
        when (mode) {
            0 -> handleSuccess(o as Void?)
            1 -> handleSuccess(o as Void?)
            else -> {
                // In this mode the success payload is taken as a string and carried into the
                // safe-code entity.
                val hex = o as String?
                val fragment = target as GetSmsCodeFragment
                if (fragment.viewBinding == null) return
                fragment.hideLoading()
                val safeCodeType = fragment.safeCodeEntity.safeCodeType
                // Only safe-code type 2 opens the set-code page; other types just end the loading
                // state.
                if (safeCodeType != null && safeCodeType == 2) {
                    val activity = fragment.activity ?: return
                    // The path holds a single set-code menu item and is passed as the "param"
                    // extra of the container activity intent.
                    val path = MenuBuilder()
                        .setMenu(
                            MenuItem2(
                                SafecodeR.string.safecode_set_code,
                                0,
                                "type_security_set_code"
                            )
                        )
                        .build()
                    val entity = SafeCodeInfo(2, null, null, hex, isOpen)
                    val intent = CommonUtils2.buildIntentWithExtra(activity, ContainerActivity::class.java, "param", path)
                    intent.putExtra("safe_code_entity", entity)
                    if (activity is Application) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                    activity.startActivity(intent)
                }
            }
        }
    }

    /**
     * Reached from onSuccess only for modes 0 and 1. In mode 0, isOpen picks the
     * modify-reservation toast over the first-reservation one, while the fallback branch logs and
     * completes the transaction with null.
     */
    fun handleSuccess(@Suppress("UNUSED_PARAMETER") ignored: Void?) {
        when (mode) {
            0 -> {
                val activity = target as OtaActivity
                if (activity.viewBinding == null) return
                if (isOpen) {
                    activity.toast(activity.getString(R.string.ota_toast_modify_reserve_success), 0)
                } else {
                    activity.toast(activity.getString(R.string.ota_toast_reserve_success), 0)
                }
            }

            else -> {
                Logger2.info("VPDApi", ListUtils.joinBool("sendPowerCommand onSuccess isOpen = ", isOpen))
                @Suppress("UNCHECKED_CAST")
                (target as TransactionCallback<Any?>).onSuccess(null)
            }
        }
    }

    override fun onBusinessError(e: BasicError?) {
        when (mode) {
            0 -> {
                val activity = target as OtaActivity
                if (activity.viewBinding == null) return
                OtaActivity.handleOtaError(activity, e)
            }

            1 -> {
                Logger2.error("VPDApi", "sendPowerCommand onBusinessError isOpen = " + isOpen + " || error = " + e)
                // A remote-control command error reports its command error code, any other error
                // its general code, and a null error -1.
                val code = if (e is RemoteCtrlCommandError) e.commandErrorCode else e?.code ?: -1
                @Suppress("UNCHECKED_CAST")
                (target as TransactionCallback<Any?>).onFailure(code, e?.msg)
            }

            else -> {
                Logger2.info("GetSmsCodeFragment", StringFormatter.concat("checkSmsCode[getError]:", e?.code, ",", e?.msg))
                val fragment = target as GetSmsCodeFragment
                val viewBinding = fragment.viewBinding ?: return
                // The keyboard is hidden only while the code container still has a window token;
                // flag 2 is InputMethodManager.HIDE_NOT_ALWAYS.
                val token = viewBinding.llCodeContainer.windowToken
                if (token != null) {
                    (AppHolder.application.getSystemService("input_method") as InputMethodManager)
                        .hideSoftInputFromWindow(token, 2)
                }
                VehicleWindowHelper.handleErrorCode(e, OpType.CHECK_SMS)
                fragment.hideLoading()
            }
        }
    }

    override fun onNetworkError(t: Throwable?) {
        when (mode) {
            0 -> {
                val activity = target as OtaActivity
                if (activity.viewBinding == null) return
                activity.toast(activity.getString(R.string.ota_toast_network_error), 0)
            }

            1 -> {
                // A network failure reports code -1 with the throwable's message, which may be
                // null.
                Logger2.error("VPDApi", "sendPowerCommand onNetworkError isOpen = " + isOpen)
                @Suppress("UNCHECKED_CAST")
                (target as TransactionCallback<Any?>).onFailure(-1, t?.message)
            }

            else -> {
                val fragment = target as GetSmsCodeFragment
                val viewBinding = fragment.viewBinding ?: return
                val token = viewBinding.llCodeContainer.windowToken
                if (token != null) {
                    (AppHolder.application.getSystemService("input_method") as InputMethodManager)
                        .hideSoftInputFromWindow(token, 2)
                }
                fragment.toast(fragment.getString(BaseR.string.network_error), 0)
                fragment.hideLoading()
            }
        }
    }
}
