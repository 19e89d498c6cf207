/*
 * Reacts to the SMS code field on the main thread, based on the code's length. A length of 4 or 5
 * enables submit and clears the hint. A length of 6 sends the phone number and code to the
 * verification call chosen by fromPage. Every other length leaves the screen unchanged, and the
 * full-length branch does not change the submit state.
 */
package app.core

import android.text.Editable
import com.elvatra.qiankun.mine.databinding.MineVehicleGetSmsBinding
import com.elvatra.qiankun.mine.function.myvehicle.selectPhoneNum.MineVehicleGetSmsCodeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun smsCodeInput(
    thiz: MineVehicleGetSmsCodeFragment,
    editable: Editable,
    binding: MineVehicleGetSmsBinding
) {
    withContext(Dispatchers.Main) {
        when (editable.length) {
            4, 5 -> {
                val enable = true
                thiz.switchSubmitEnable(enable)
                binding.idVerifyHint.text = ""
            }

            6 -> {
                val phoneNum = thiz.phoneNum
                // The code is read again from the input field, not from editable, so it may be
                // null if the field has no text.
                val smsCode = binding.idSmsCodeInput.text?.toString()

                // This brand is always null, so validatePhoneNum is called with no brand.
                val brand: TspBrand? = null
                val fromPage = thiz.fromPage

                // Shared by the bind and update branches only. A timeout maps to 0 when there is
                // no network and to 600 otherwise. Any other failure maps to 400. The failure is
                // reported with VERIFY_CODE after the loading dialog is closed.
                val failureCallMainThread: ((String?, Boolean) -> Unit) = { msg, isTimeout ->
                    thiz.isMainLooper()
                    thiz.dismissLoadingDialog()
                    val data = if (isTimeout) {
                        if (TimeUtils.noNetWork()) 0 else 600
                    } else {
                        400
                    }
                    thiz.verifyFailure(data, msg, thiz.VERIFY_CODE)
                }

                // fromPage 0 binds the phone, 1 updates the vehicle phone, 2 confirms login, 5
                // unbinds by VIN and 4 unbinds by owner. Any other value, such as 3, falls through
                // to validatePhoneNum.
                if (0 == fromPage) {
                    thiz.bindPhoneNum(
                        ThirdLoginContinuation(
                            failureCallMainThread,
                            thiz
                        ),
                        phoneNum,
                        smsCode
                    )
                } else if (1 == fromPage) {
                    thiz.updateVehiclePhone(
                        VehicleDidThrowNetworkErrorContinuation(
                            failureCallMainThread,
                            thiz
                        ),
                        phoneNum,
                        smsCode
                    )
                } else if (2 == fromPage) {
                    thiz.confirmLogin(RefreshTokenContinuation(thiz), phoneNum, smsCode)
                } else if (5 == fromPage) {
                    val vin = thiz.vin
                    thiz.unbindPhoneNumByVin(
                        RefreshContinuationContinuation(thiz),
                        vin,
                        phoneNum,
                        smsCode
                    )
                } else if (4 == fromPage) {
                    thiz.unbindPhoneNumByOwner(
                        GetConfigItemsContinuation(thiz),
                        phoneNum,
                        smsCode
                    )
                } else {
                    thiz.validatePhoneNum(
                        BindVehicleContinuation(thiz),
                        brand,
                        phoneNum,
                        smsCode
                    )
                }
            }
        }
    }
}
