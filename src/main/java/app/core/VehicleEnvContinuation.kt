/*
 * Fetches the environment config for the vehicle's brand, then runs the remote-control protect
 * check on the main thread. A null vehicle, null brand or empty brand returns without doing
 * anything.
 */
package app.core

import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun vehicleEnvContinuation(tspVehicle: TspVehicle?) {
    val brand = tspVehicle?.brand ?: return
    if (brand.isEmpty()) return
    val envConfig = TspAccountManager.getEnvConfigInfo(brand)
    withContext(Dispatchers.Main) {
        RemoteControlProtectCheck(envConfig, tspVehicle).check()
    }
}
