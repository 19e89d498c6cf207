/*
 * Runs one TextWatcher whose `kind` picks what happens to a view or screen, held in `target`,
 * after each edit. Only afterTextChanged does work; the other two callbacks are empty. Most
 * code-entry kinds act only when the text is exactly six characters long, which is taken as a
 * complete code that gets verified or submitted at once. Kinds 6 and 7 also hide their loading
 * state whenever the length is anything other than six, so deleting a digit cancels the visible
 * progress.
 */
package app.core

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.evteren.hwsdk.ui.dialogs.InputPileNumDialog
import com.huawei.business.vehmgmt.entity.request.AuthorizationCreateRequest
import com.elvatra.qiankun.base.BaseView
import com.elvatra.qiankun.base.databinding.InputDialogLayoutBinding
import com.elvatra.qiankun.base.widget.edittext.SearchEditText
import com.elvatra.qiankun.message.ConvoMsgActivity
import com.elvatra.qiankun.mine.function.feedback.FeedbackFragment
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.DisassociateGetSmsCodeActivity
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeGetSmsCodeActivity
import com.elvatra.qiankun.safecode.security.GetSmsCodeFragment
import kotlinx.coroutines.Dispatchers
import com.huawei.business.basebiz.net.BasicError
import com.huawei.business.basebiz.net.callback.ICallback
import com.huawei.business.remotecontrol.api.ApiFactory
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * `target` is cast to a different type in each branch, so it must match `kind`; a mismatch throws
 * at the cast on the first edit.
 */
class TextChangeWatcher(
    val target: Any?,
    val kind: Int,
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                val dialog = target as InputPileNumDialog
                // Confirm is enabled and the clear icon shown only while the text is non-empty, so
                // both follow each keystroke.
                dialog.binding.tvConfirm.isEnabled = !s?.toString().isNullOrEmpty()
                dialog.binding.ivInputClear.isVisible = (!s?.toString().isNullOrEmpty())
            }
            1 -> {
                val view = target as InputDialogLayoutBinding
                // Shows the current length against a fixed 12. For example, five characters read
                // "5/12".
                view.tvContentLength.text = String.format(
                    "%s/%s", s.toString().length, 12
                )
            }
            2 -> {
                // An empty field hides the close button as invisible rather than gone, so the
                // field keeps its layout width.
                SearchEditText.bindingOf(target as SearchEditText).closeButton.isInvisible =
                    s.isNullOrEmpty()
            }
            3 -> {
                // At six characters the text goes to the handler's callback. A null target makes
                // this a no-op.
                if (s.toString().length == 6) {
                    (target as CodeTextHandler?)?.let { it.callback(s.toString()) }
                }
            }
            // Send is disabled only for a non-null, empty text, so a null value leaves it enabled.
            4 -> {
                (target as ConvoMsgActivity).viewBinding?.btnSend?.isEnabled =
                    !(s != null && s.length == 0)
            }
            5 -> (target as FeedbackFragment).onChange()
            6 -> {
                // A six-character code shows the unbinding loading state and runs the continuation
                // on the IO dispatcher within the activity's lifecycle scope. Any other length
                // hides loading.
                if (s.toString().length == 6) {
                    val activity = target as DisassociateGetSmsCodeActivity
                    Logger.i(activity.TAG, "tvGetSmsCode.afterTextChanged")
                    LoadingHelper.showLoadingWithState(
                        activity, BaseView.State.REFRESH, "车辆解绑中", 0)
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        DisassociateSmsCodeContinuation(activity, s)
                    }
                } else {
                    (target as DisassociateGetSmsCodeActivity).hideLoading()
                }
            }
            7 -> {
                if (s.toString().length == 6) {
                    val activity = target as AddAuthorizeGetSmsCodeActivity
                    Logger.i(
                        activity.logTag,
                        "tvGetSmsCode.afterTextChanged"
                    )
                    LoadingHelper.showLoadingWithState(
                        activity, BaseView.State.REFRESH, "授权中", 0)
                    // Takes the authorization request serialised into the intent, fills in the
                    // code, account type and country code, then loads the environment config on IO
                    // and submits on the main thread.
                    val reqData =
                        activity.intent.getSerializableExtra("auth_req_key") as AuthorizationCreateRequest
                    reqData.code = "$s"
                    reqData.accountNumberType = "phone"
                    reqData.countryCode = "+86"
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        val envConfig = TspAccountManager.getEnvConfigInfo(activity.projectName ?: "")
                        withContext(Dispatchers.Main) { submitAuthorization(envConfig, reqData, activity) }
                    }
                } else {
                    (target as AddAuthorizeGetSmsCodeActivity).hideLoading()
                }
            }
            8 -> {
                if (s.toString().length == 6) {
                    val dialog = target as SecurityCodeDialog
                    // The code is checked as the safe code of the dialog's vehicle: the current one
                    // when the dialog is cancelable, else the default one. A wrong code clears s.
                    val callback = MultiCallbackHandler(4, dialog, s)
                    val vehicle = (if (dialog.cancelable) CmpVehicleManager.mCurVehicleLiveData else CmpVehicleManager.mCurDefaultVehicleLiveData).value as TspVehicle?
                    val envConfig = vehicle?.let { TspAccountManager.tspAccountMap[it.brand] }
                    ApiFactory.getSafeCodeMng().checkSafeCode(envConfig, s.toString(), callback as ICallback<String, BasicError>)
                }
            }
            else -> {
                // In the default kind, a six-character SMS code shows loading. Safe-code type 3
                // verifies the code and applies for a certificate for the fragment's vehicle id;
                // every other type checks the code against the main control vehicle.
                if (s.toString().length == 6) {
                    val fragment = target as GetSmsCodeFragment
                    LoadingHelper.showLoadingWithState(fragment, BaseView.State.REFRESH, "正在加载...", 0)
                    if (fragment.safeCodeEntity.safeCodeType == 3) {
                        fragment.verifySmsAndApplyCert(
                            GetSmsCodeFragment.vehicleId!!.toLong(),
                            s.toString())
                    } else {
                        fragment.checkSmsCode(
                            s.toString(),
                            fragment.safeCodeEntity.mainControlVehicle)
                    }
                }
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }
}
