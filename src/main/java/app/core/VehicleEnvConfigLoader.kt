/*
 * A launcher task that fetches the env config for the current default vehicle's brand, then starts
 * vehicle polling with that config on the main dispatcher.
 */
package app.core

import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import kotlinx.coroutines.withContext

class VehicleEnvConfigLoader : CoroutineLauncher.Task {
    override suspend fun invoke() = load()

    suspend fun load() {
        // A missing default vehicle, or a null or empty brand, ends the task without polling.
        val vehicle = CmpVehicleManager.mCurDefaultVehicleLiveData.value ?: return
        val brand = vehicle.brand
        if (brand.isNullOrEmpty()) return
        val config = TspAccountManager.getEnvConfigInfo(brand)
        withContext(MainDispatcherHolder.dispatcher) {
            vehiclePollCoroutine(config)
        }
    }
}
