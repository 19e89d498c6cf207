/*
 * Network callback for the SMS code screen, with mode choosing between two flows. Mode 0 handles
 * sending a code, and on success it starts the countdown. Any other mode handles checking the code
 * and applying a certificate. On success in that mode it refreshes the certificate, notifies the
 * shared globalCallback once and closes the activity. Errors go through VehicleWindowHelper with
 * the matching OpType, and network failures show a toast.
 */
package app.core

import android.content.Context
import android.view.inputmethod.InputMethodManager
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.util.OpType
import com.elvatra.qiankun.safecode.security.GetSmsCodeFragment

internal class SmsCodeCallback(
    private val fragment: GetSmsCodeFragment,
    private val mode: Int,
) : ICallback<Void?, BasicError> {
    override fun onSuccess(o: Void?) {
        when (mode) {
            0 -> handleSuccess(o as Void?)
            else -> handleSuccess(o as Void?)
        }
    }

    private fun handleSuccess(v: Void?) {
        when (mode) {
            0 -> {
                // A null viewBinding means the view is gone, so nothing is shown and loading is
                // not hidden.
                if (fragment.viewBinding == null) return
                fragment.toast("发送成功", 0)
                fragment.startCountingDown()
                fragment.hideLoading()
            }
            else -> {
                if (fragment.viewBinding == null) return
                fragment.hideLoading()
                val cb = GetSmsCodeFragment.globalCallback
                // The shared callback is cleared before it is called, so a repeated success cannot
                // notify it twice.
                GetSmsCodeFragment.globalCallback = null
                CertManager.refreshCert()
                cb?.onSuccess(true)
                fragment.bind.activity?.finish()
            }
        }
    }

    override fun onBusinessError(e: BasicError?) {
        when (mode) {
            0 -> {
                // Mode 0 handles the error and hides loading even when the view is gone.
                VehicleWindowHelper.handleErrorCode(e, OpType.GET_SMS)
                fragment.hideLoading()
            }
            else -> {
                Logger.e(
                    "GetSmsCodeFragment",
                    "verifySmsAndApplyCert[getError]:${e?.code},${e?.msg}"
                )
                // Without a view binding, only the log line above runs and the error is not shown.
                val vb = fragment.viewBinding
                if (vb != null) {
                    // The keyboard is hidden only while the code container is attached to a
                    // window, because a null token skips the call.
                    vb.llCodeContainer.windowToken?.let { token ->
                        (AppHolder.mApplication.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(token, 2)
                    }
                    VehicleWindowHelper.handleErrorCode(e, OpType.CHECK_SMS)
                    fragment.hideLoading()
                    return
                }
            }
        }
    }

    override fun onNetworkError(e: Throwable?) {
        when (mode) {
            0 -> {
                if (fragment.viewBinding == null) return
                fragment.toast(fragment.getString(R.string.network_error), 0)
                fragment.hideLoading()
            }
            else -> {
                val vb = fragment.viewBinding
                if (vb == null) return
                vb.llCodeContainer.windowToken?.let { token ->
                    (AppHolder.mApplication.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(token, 2)
                }
                fragment.toast(fragment.getString(R.string.network_error), 0)
                fragment.hideLoading()
            }
        }
    }
}
