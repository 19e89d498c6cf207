/*
 * Looks up the environment config for the brand of the current default vehicle, then runs the
 * access-token refresh with that config and the caller's callback.
 */
package app.core

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EnvConfigLoader(callback: TransactionCallback<String>) {
    // Reads the LiveData's current value once, so a vehicle set later does not affect this call.
    val brand = CmpVehicleManager.mCurDefaultVehicleLiveData.value?.brand ?: ""
    val envConfig = TspAccountManager.getEnvConfigInfo(
        brand,
        true
    )
    // Only the refresh is moved to Dispatchers.Main; the config lookup above runs on the caller's
    // dispatcher.
    withContext(Dispatchers.Main) {
        app.core.AccessTokenRefreshCoroutine(
            envConfig,
            callback
        )
    }
}
