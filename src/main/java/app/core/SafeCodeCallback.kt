/*
 * Receives the result of a security-code request for SetSecurityCodeAgainFragment and updates that
 * fragment, with behavior chosen by operationType, which is fixed at construction. onSuccess
 * forwards to handleSuccess. Each path through the three callbacks dismisses the soft keyboard
 * when the code container is still attached to a window and hides the loading indicator. Success
 * then reveals the success panel and closes every security activity except the top one. Business
 * errors are handed to VehicleWindowHelper with an operation type, and network errors show a
 * toast.
 */
package app.core

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.elvatra.qiankun.base.util.OpType
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager
import com.elvatra.qiankun.safecode.R
import com.elvatra.qiankun.safecode.security.SetSecurityCodeAgainFragment

class SafeCodeCallback(
    private val fragment: SetSecurityCodeAgainFragment,
    private val operationType: Int // 操作类型：0=设置安全码 1=重置安全码
) : ICallback<Void, BasicError> {

    /**
     * Runs for every success through onSuccess; data is ignored because the body type is Void. Any
     * operationType other than 0 or 1 takes the else branch, the only success path that also
     * notifies VehicleControlManager's safe-code view model.
     */
    fun handleSuccess(data: Void?) {
        when (operationType) {
            0 -> { // 设置安全码的成功处理
                fragment.hideLoading()
                // viewBinding can be null once the fragment's view is gone; the keyboard and
                // success-panel steps are then skipped, but the activity stack is still trimmed
                // below.
                fragment.viewBinding?.let { binding ->
                    val token = binding.llCodeContainer.windowToken
                    // windowToken is null while the code container is not attached to a window,
                    // and hideSoftInputFromWindow needs a token, so the keyboard step is skipped
                    // in that case.
                    if (token != null) {
                        val imm =
                            AppHolder.mApplication
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            token,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                    binding.llSuccess.visibility = View.VISIBLE
                }
                // Trimming the stack runs after the view updates and whether or not the binding
                // was available.
                SecurityActivityStack.closeAllExceptTop()
            }

            1 -> { // 重置安全码的成功处理
                fragment.hideLoading()
                fragment.viewBinding?.let { binding ->
                    val token = binding.llCodeContainer.windowToken
                    if (token != null) {
                        val imm =
                            AppHolder.mApplication
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            token,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                    // The reset path replaces the success text before showing the panel, while the
                    // set path keeps the text the layout already holds.
                    binding.tvSuccess.text = fragment.getString(R.string.safecode_reset_code_success)
                    binding.llSuccess.visibility = View.VISIBLE
                }
                SecurityActivityStack.closeAllExceptTop()
            }

            else -> { // 默认处理
                fragment.hideLoading()
                fragment.viewBinding?.let { binding ->
                    val token = binding.llCodeContainer.windowToken
                    if (token != null) {
                        val imm =
                            AppHolder.mApplication
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            token,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                    binding.llSuccess.visibility = View.VISIBLE
                }
                // Only the fallback branch posts this notification, and it does so before the
                // other security activities are closed.
                VehicleControlManager.safeCodeViewModel.postSetSafeCode()
                SecurityActivityStack.closeAllExceptTop()
            }
        }
    }

    /**
     * Error paths hide the keyboard before the loading indicator, the reverse of the success
     * order, and never show the success panel. The fallback branch reports with
     * OpType.SET_SAFE_CODE, so an unknown operationType is reported like a set operation.
     */
    override fun onBusinessError(error: BasicError) {
        when (operationType) {
            0 -> { // 设置安全码的错误处理
                fragment.viewBinding?.let { binding ->
                    val token = binding.llCodeContainer.windowToken
                    if (token != null) {
                        val imm =
                            AppHolder.mApplication
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            token,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }
                fragment.hideLoading()
                // Error-code handling is delegated to VehicleWindowHelper, tagged with the
                // operation that failed.
                VehicleWindowHelper.handleErrorCode(error, OpType.SET_SAFE_CODE)
            }

            1 -> { // 重置安全码的错误处理
                fragment.viewBinding?.let { binding ->
                    val token = binding.llCodeContainer.windowToken
                    if (token != null) {
                        val imm =
                            AppHolder.mApplication
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            token,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }
                fragment.hideLoading()
                VehicleWindowHelper.handleErrorCode(error, OpType.RESET_SAFE_CODE)
            }

            else -> { // 默认处理
                fragment.viewBinding?.let { binding ->
                    val token = binding.llCodeContainer.windowToken
                    if (token != null) {
                        val imm =
                            AppHolder.mApplication
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            token,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }
                fragment.hideLoading()
                VehicleWindowHelper.handleErrorCode(error, OpType.SET_SAFE_CODE)
            }
        }
    }

    /**
     * Transport failures get the same keyboard and loading cleanup followed by a generic
     * network-error toast. The throwable is not inspected, and all three branches behave the same
     * way.
     */
    override fun onNetworkError(throwable: Throwable) {
        when (operationType) {
            0 -> { // 设置安全码的网络错误
                fragment.viewBinding?.let { binding ->
                    val token = binding.llCodeContainer.windowToken
                    if (token != null) {
                        val imm =
                            AppHolder.mApplication
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            token,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }
                fragment.hideLoading()
                fragment.toast(fragment.getString(com.elvatra.qiankun.base.R.string.network_error), 0)
            }

            1 -> { // 重置安全码的网络错误
                fragment.viewBinding?.let { binding ->
                    val token = binding.llCodeContainer.windowToken
                    if (token != null) {
                        val imm =
                            AppHolder.mApplication
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            token,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }
                fragment.hideLoading()
                fragment.toast(fragment.getString(com.elvatra.qiankun.base.R.string.network_error), 0)
            }

            else -> { // 默认错误处理
                fragment.viewBinding?.let { binding ->
                    val token = binding.llCodeContainer.windowToken
                    if (token != null) {
                        val imm =
                            AppHolder.mApplication
                                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(
                            token,
                            InputMethodManager.HIDE_NOT_ALWAYS
                        )
                    }
                }
                fragment.hideLoading()
                fragment.toast(fragment.getString(com.elvatra.qiankun.base.R.string.network_error), 0)
            }
        }
    }

    /**
     * Entry point from ICallback; all success handling lives in handleSuccess.
     */
    override fun onSuccess(data: Void?) {
        handleSuccess(data)
    }

}
