/*
 * Resolves the env config for the host's vehicle brand in the caller's context, then calls
 * unbindVehicle with it, the host and the entered code on the main dispatcher.
 */
package app.core

import android.text.Editable
import com.elvatra.qiankun.mine.function.myvehicle.updateMyVehicleInfo.DisassociateGetSmsCodeActivity
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DisassociateSmsCodeContinuation(activityHost: DisassociateGetSmsCodeActivity, smsCode: Editable?) {
    val vehicle = activityHost.tspVehicle
    val envConfig = TspAccountManager.getEnvConfigInfo(vehicle.brand ?: "")
    withContext(Dispatchers.Main) {
        unbindVehicle(envConfig, activityHost, smsCode)
    }
}
