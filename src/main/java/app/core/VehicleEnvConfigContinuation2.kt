/*
 * Fetches the environment config for the vehicle's brand, using an empty string when the brand is
 * null, then runs the storage health query on the main thread.
 */
package app.core

import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadEnvConfig(
    vehicle: TspVehicle,
) {
    val envConfig = TspAccountManager.getEnvConfigInfo(vehicle.brand ?: "")
    withContext(Dispatchers.Main) {
        queryStorageHealth(vehicle, envConfig)
    }
}
