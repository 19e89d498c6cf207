/*
 * Routes the outcome of several unrelated requests through one ICallback, with the integer kind
 * choosing the behaviour. Kind 0 merges a vehicle-status reply and forwards it to a wrapped
 * callback, and kind 1 reports a remote-control status refresh. Kind 2 finishes a remote-diagnosis
 * authorization, kind 3 a plate-number change and kind 4 a safe-code check, while any other value
 * refreshes the vehicle-control page. target and payload are untyped and cast inside each branch,
 * so onSuccess, onNetworkError and onBusinessError must agree on what each kind carries. Successes
 * for kind 2, 3 and the default go on to handleVoidResult.
 */
package app.core

import android.content.Context
import android.os.IBinder
import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import com.huawei.business.basebiz.bean.VehicleInfo
import com.huawei.business.basebiz.log.BaseLogHelper
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.huawei.business.remotecontrol.api.ApiFactory
import com.huawei.business.remotecontrol.entity.RemoteCtrlCommandError
import com.huawei.businessui.baseui.utils.ResUtils
import com.huawei.core.base.utils.Logger
import com.elvatra.qiankun.base.R
import com.elvatra.qiankun.base.widget.item.CommonShowItemLayout
import com.elvatra.qiankun.mine.databinding.MineVehicleInfoBinding
import com.elvatra.qiankun.mine.databinding.RemoteDiagnosisAuthorizeBinding
import com.elvatra.qiankun.mine.function.myvehicle.remoteDiagnosis.RemoteDiagnosisAuthorizeActivity
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.MyVehicleInfoFragment
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.model.vehiclecontrol.resp.CheckSafeCodeResp
import com.elvatra.qiankun.vehiclectrl.VehicleControlMainFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Per kind, target and payload must hold: 0 a wrapped ICallback and an AttributeStatusTracker; 1 a
 * nullable ICallback; 2 a RemoteDiagnosisAuthorizeActivity and its
 * RemoteDiagnosisAuthorizeBinding; 3 a MyVehicleInfoFragment and the new plate string; 4 a
 * SecurityCodeDialog and the Editable with the typed code; others a VehicleControlMainFragment and
 * a no-argument function. A mismatched pair throws ClassCastException only when the reply arrives.
 */
class MultiCallbackHandler(
    val kind: Int,
    val target: Any?,
    val payload: Any?
) : ICallback<Any?, BasicError> {

    /**
     * Accepts the wrapped callback typed as ICallback and widens it to Any? for the primary
     * constructor, so callers need no cast.
     */
    constructor(kind: Int, target: ICallback<Any?, BasicError>?, payload: Any?) : this(kind, target as Any?, payload)

    override fun onSuccess(response: Any?) {
        when (kind) {
            0 -> {
                val vehicleInfo: VehicleInfo? =
                    response as VehicleInfo?
                Logger.w("MultiVehicleStatusHelper", "[inquiryLatestStatus] onSuccess")
                val mvsh = payload as AttributeStatusTracker

                // The tracker folds the reply into its own vehicleInfo and returns the attribute
                // classes that changed. The wrapped callback then gets the merged snapshot, not
                // the raw response, before any change dispatch.
                val changedAttrClassList = mvsh.mergeVehicleInfoAndReturnChangedAttrs(vehicleInfo)
                val realCallback = target as ICallback<Any?, BasicError>
                realCallback.onSuccess(mvsh.vehicleInfo)
                if (changedAttrClassList.isNotEmpty()) {
                    Logger.i("MultiVehicleStatusHelper", "[inquiryLatestStatus] status changed")
                    Logger.d(
                        "MultiVehicleStatusHelper",
                        "[inquiryLatestStatus] changedAttrClassList= $changedAttrClassList"
                    )
                    // Changes are dispatched only when at least one attribute differs, so an
                    // unchanged reply notifies only the wrapped callback.
                    mvsh.dispatchChanges(changedAttrClassList)
                } else {
                    Logger.i("MultiVehicleStatusHelper", "[inquiryLatestStatus] no status changed")
                }
            }

            // This success carries no data: the wrapped callback, if any, receives null whatever
            // the response held.
            1 -> {
                (target as ICallback<Any?, BasicError>?)?.onSuccess(null)
            }

            2 -> {
                handleVoidResult(response as Void?)

            }

            3 -> {
                handleVoidResult(response as Void?)
            }

            4 -> {
                // The PIN callback runs before the keyboard is hidden and the dialog is dismissed.
                val safeCodeDialog = target as SecurityCodeDialog
                safeCodeDialog.pinCallback?.execute()
                // The window token is null when the code container is not attached to a window,
                // and the keyboard is then left alone.
                val token1: IBinder? = safeCodeDialog.binding.llCodeContainer.windowToken
                if (token1 != null) hideSoftInput(token1)
                safeCodeDialog.dialog.dismiss()
                // A cancelable dialog uses the selected vehicle, otherwise the default vehicle.
                // With no vehicle, the env config stays null and is still passed to
                // getRemoteCtrlToken.
                val vehicle: TspVehicle? =
                    (if (safeCodeDialog.cancelable) CmpVehicleManager.mCurVehicleLiveData else CmpVehicleManager.mCurDefaultVehicleLiveData).value as TspVehicle?
                val envConfig: EnvConfig? =
                    vehicle?.let { TspAccountManager.tspAccountMap[it.brand] }
                val mSafeCodeMng = ApiFactory.getSafeCodeMng()
                val remoteCtrlToken: String? = mSafeCodeMng.getRemoteCtrlToken(envConfig)

                // Only a non-empty token is cached, paired with the time it was stored. A null or
                // empty token leaves the previous tokenPair untouched.
                if (!remoteCtrlToken.isNullOrEmpty()) {
                    val timestamp = System.currentTimeMillis()
                    Logger2.debug("SafeCodeHelper", "setRemoteCtrlToken")
                    SafeCodeHelper.tokenPair = ObjectPair(remoteCtrlToken, timestamp)
                    // The log reads the clock again, so its timestamp can differ slightly from the
                    // one stored in tokenPair.
                    Logger2.debug(
                        "SecurityCodeDialog",
                        "[checkSafeCode] get remoteCtrlToken, timestamp: ${System.currentTimeMillis()},time:${
                            formatTimestamp(System.currentTimeMillis())
                        }"
                    )
                }
            }

            else -> {
                // Any unlisted kind ends in handleVoidResult's default branch, which invokes the
                // payload function.
                handleVoidResult(response as Void?)
            }
        }
    }

    override fun onNetworkError(error: Throwable?) {
        when (kind) {
            0 -> {
                Logger.e("MultiVehicleStatusHelper", "[inquiryLatestStatus] onNetworkError", error)
                // The throwable is logged, then handed on unchanged to the wrapped callback.
                val realCallback = target as ICallback<Any?, BasicError>
                realCallback.onNetworkError(error)
            }

            1 -> {
                BaseLogHelper.getInstance()
                    .e("RemoteCtrlManagerImpl", "onRemoteCtrlSuccessful getStatus network error$error")
                val callback = target as ICallback<Any?, BasicError>?
                if (callback != null) {
                    // A failed refresh is reported as 2003 for a network error here and 2002 for a
                    // business error below, each only when a callback was supplied.
                    ErrorCallbackHelper.notifyError(2003, "refresh timeout error", callback)
                }
            }

            2 -> {
                val mActivity = target as RemoteDiagnosisAuthorizeActivity
                Logger2.debug(
                    mActivity.TAG,
                    "submitAuthorizationInfo onNetworkError ${error?.message}"
                )
                mActivity.hideLoading()
                mActivity.toast(R.string.network_error, 0)
            }

            3 -> {
                Logger2.info(
                    "MyVehicleInfoFragment",
                    "modifyPlateNo onNetworkError${error?.message}"
                )
                val fragment = target as MyVehicleInfoFragment
                // 检测网络，根据不同的网络状态返回不同的提示
                if (NetworkUtils2.isNetworkAvailable(
                        fragment.requireContext()
                    )
                ) {
                    // The network-error toast appears only while NetworkUtils2 reports the network
                    // available; otherwise the failure is only logged.
                    fragment.toast(R.string.network_error, 0)
                }
            }

            4 -> {
                val mDialogInfo: SecurityCodeDialog = target as SecurityCodeDialog
                val token: IBinder? = mDialogInfo.binding.llCodeContainer.windowToken
                if (token != null) hideSoftInput(token)
                // The entered code in the payload Editable is cleared and a network-error toast is
                // shown, while the dialog stays open.
                val editable: Editable? = payload as Editable?
                editable?.clear()
                ToastHelper.toast(null, ResUtils.getString(R.string.network_error))
            }

            else -> {
                val fragment: VehicleControlMainFragment =
                    target as VehicleControlMainFragment
                Logger2.debug(
                    fragment.TAG,
                    "[getRealtimeStatus] onNetworkError"
                )
                // The payload function runs on success, network error and business error alike.
                val callback = payload as Function0<*>
                callback.invoke()
            }
        }
    }

    override fun onBusinessError(error: BasicError?) {
        when (kind) {
            0 -> {
                Logger.w(
                    "MultiVehicleStatusHelper",
                    "[inquiryLatestStatus] onBusinessError $error"
                )
                val realCallback = target as ICallback<Any?, BasicError>
                // Business errors pass straight through to the wrapped callback after a warning
                // log.
                realCallback.onBusinessError(error)
            }

            1 -> {
                BaseLogHelper.getInstance()
                    .w("RemoteCtrlManagerImpl", "onRemoteCtrlSuccessful getStatus business error")
                val callback = target as ICallback<Any?, BasicError>?
                if (callback != null) {
                    ErrorCallbackHelper.notifyError(2002, "refresh status error", callback)
                }
            }

            2 -> {
                val mActivity = target as RemoteDiagnosisAuthorizeActivity
                Logger2.error(
                    mActivity.TAG,
                    "submitAuthorizationInfo onBusinessError ${error?.msg}"
                )
                mActivity.hideLoading()
                // 检测网络，根据不同的网络状态返回不同的提示
                val isNetworkAvailable =
                    NetworkUtils2.isNetworkAvailable(
                        mActivity.bind
                    )
                // The message separates a lost connection from a server-side failure by checking
                // the network at the moment of the error.
                if (!isNetworkAvailable) {
                    mActivity.toast(R.string.network_error, 0)
                } else {
                    mActivity.toast("服务器异常", 0)
                }
            }

            3 -> {
                Logger2.info(
                    "MyVehicleInfoFragment",
                    "modifyPlateNo onBusinessError${error?.msg}"
                )
                (target as MyVehicleInfoFragment).toast("修改失败", 0)
            }

            4 -> {
                // The entered code is cleared before the error code is examined, so every branch
                // below starts with an empty field.
                val editable: Editable? = payload as Editable?
                editable?.clear()
                Logger2.debug(
                    "SecurityCodeDialog",
                    "[checkSafeCode] getError code: ${error?.code} msg: ${error?.msg}"
                )
                when (error?.code) {
                    200003 -> {
                        try {
                            // For code 200003, the error message is itself JSON for
                            // CheckSafeCodeResp, and retryQuantity is the number of attempts left.
                            // A null or non-JSON message makes parsing or the field access throw,
                            // which the catch turns into the generic failure toast.
                            val retryQuantity: Int =
                                Gson().fromJson(error?.msg, CheckSafeCodeResp::class.java).retryQuantity
                            val mDialog: SecurityCodeDialog = target as SecurityCodeDialog
                            mDialog.dismissed = true
                            Logger2.debug(
                                "SecurityCodeDialog",
                                "[checkSafeCode] onBusinessError, retryQuantity: $retryQuantity"
                            )
                            mDialog.binding.tvTime.text = ResUtils.getString(
                                com.elvatra.qiankun.safecode.R.string.safecode_remained_times, retryQuantity
                            )
                            // With retryQuantity 2, the dialog stays open and shows two attempts
                            // left. At 0, it is dismissed and the retry-used-up dialog opens with
                            // the same cancelable setting.
                            if (retryQuantity == 0) {
                                mDialog.dialog.dismiss()
                                SafeCodeHelper.showRetryUsedUpDialog(
                                    mDialog.context,
                                    mDialog.cancelable,
                                    null
                                )
                            }
                        } catch (e: Exception) {
                            ToastHelper.toast(null, "安全码验证失败")
                            Logger2.exception(
                                "SecurityCodeDialog",
                                "[checkSafeCode] exception: ${e.message}",
                                e,
                                false
                            )
                        }
                    }
                    // Codes 100012 and 100015 both show the vehicle_ctrl_remote_ctrl_error_100015
                    // string and hide the keyboard, leaving the dialog open.
                    100012 ->{
                        ToastHelper.toast(R.string.vehicle_ctrl_remote_ctrl_error_100015)
                        val mDialogInfo = target as SecurityCodeDialog
                        val token: IBinder? = mDialogInfo.binding.llCodeContainer.windowToken
                        if (token != null) hideSoftInput(token)
                    }
                    100015 ->{
                        ToastHelper.toast(R.string.vehicle_ctrl_remote_ctrl_error_100015)
                        val mDialogInfo = target as SecurityCodeDialog
                        val token: IBinder? = mDialogInfo.binding.llCodeContainer.windowToken
                        if (token != null) hideSoftInput(token)
                    }
                    else -> {
                        ToastHelper.toast(null, "安全码验证失败")
                        val mDialogInfo: SecurityCodeDialog = target as SecurityCodeDialog
                        val token: IBinder? = mDialogInfo.binding.llCodeContainer.windowToken
                        if (token != null) hideSoftInput(token)
                    }
                }
            }

            else -> {
                // Only a RemoteCtrlCommandError carries a command error code, and it is used only
                // in the log line; other errors log null there.
                val commandErrorCode: String? = if (error is RemoteCtrlCommandError) {
                    error.getCommandErrorCode().toString()
                } else {
                    null
                }
                val fragment: VehicleControlMainFragment =
                    target as VehicleControlMainFragment
                Logger2.debug(
                    fragment.TAG,
                    "[getRealtimeStatus] onBusinessError, commandErrorCode: $commandErrorCode, code: ${error?.code}, msg: ${error?.msg}"
                )
                val callback = payload as Function0<*>
                callback.invoke()
            }
        }
    }

    /**
     * onSuccess routes kinds 2, 3 and any unlisted kind here, never kinds 0, 1 or 4. The response
     * itself is not read.
     */
    fun handleVoidResult(response: Void?) {
        when (kind) {
            2 -> {
                val mActivity = target as RemoteDiagnosisAuthorizeActivity
                Logger2.debug(mActivity.TAG, "submitAuthorizationInfo onSuccess")
                val mBind: RemoteDiagnosisAuthorizeBinding =
                    payload as RemoteDiagnosisAuthorizeBinding
                // Hides the authorize button and shows the authorized label and time, putting the
                // page into its granted state.
                mBind.btnPositive.visibility = View.GONE
                mBind.tvAuthorized.visibility = View.VISIBLE
                mBind.authorizeTime.visibility = View.VISIBLE
                // startTime is multiplied by 1000 because formatTimestamp takes milliseconds, so a
                // value of 90 becomes 90000.
                val startTime = formatTimestamp(mActivity.authInfo.startTime * 1000)
                mBind.tvAuthorizeTime.text = startTime
                mActivity.hideLoading()
            }

            3 -> {
                val fragment: MyVehicleInfoFragment =
                    target as MyVehicleInfoFragment
                val binding: MineVehicleInfoBinding? = fragment.viewBinding
                // The subtitle updates only while the fragment's view binding exists, but the
                // vehicle model always takes the new plate from payload.
                if (binding != null) {
                    val vtCondition: CommonShowItemLayout? = binding.tvPlateNo
                    vtCondition?.setSubTitle(payload as String)
                }
                fragment.tspVehicle.plateNo = payload as String?
                Logger2.info("MyVehicleInfoFragment", "modifyPlateNo successful")
                fragment.toast("修改成功", 0)
            }

            else -> {
                val fragment: VehicleControlMainFragment =
                    target as VehicleControlMainFragment
                Logger2.debug(fragment.TAG, "[getRealtimeStatus] onSuccess")
                val callback = payload as Function0<*>
                callback.invoke()
            }
        }
    }

    private fun hideSoftInput(windowToken: IBinder) {
        // Uses the application context, so the keyboard can be hidden for any window token,
        // whatever screen or dialog owns it.
        val inputMethodManager =
            AppHolder.mApplication.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun formatTimestamp(timestamp: Long): String {
        Logger2.debug("TimeUtils", "[formatTimestamp]timestamp:$timestamp")
        val date = Date(timestamp)
        // A new SimpleDateFormat is built on each call in the default locale and time zone, since
        // the class is not thread-safe and must not be shared.
        return SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(date)
    }
}
