/*
 * Fetches the environment config for the vehicle's brand on IO. It then queries overheat
 * protection status with that config and the vehicle id, and does not return the result.
 */
package app.core

import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.explore.ExploreApi
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun overHeatStatusCoroutine(tspVehicle: TspVehicle) {
    val envConfig = withContext(Dispatchers.IO) {
        // A null brand is passed as an empty string.
        TspAccountManager.getEnvConfigInfo(tspVehicle.brand.orEmpty())
    }
    ExploreApi.api.queryOverHeatProtectStatus(envConfig, tspVehicle.vehicleId)
}
