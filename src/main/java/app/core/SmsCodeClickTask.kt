/*
 * Waits one second, logs, then clicks the activity's get-SMS-code view; if the binding or that
 * view is null, no click happens.
 */
package app.core

import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.AddAuthorizeGetSmsCodeActivity
import kotlinx.coroutines.delay

class SmsCodeClickTask(
    private val owner: AddAuthorizeGetSmsCodeActivity,
) {

    suspend fun execute() {
        delay(1000)
        Logger2.info(
            owner.logTag,
            "first click get sms code.",
        )
        owner.viewBinding?.tvGetSmsCode?.performClick()
    }
}
