package app.core

import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the vehicle's environment config, then sends the charge-limit command with the given
 * capacity percentage on the main thread.
 */
suspend fun VehicleEnvConfigLoader3(vehicleId: Long, capacity: Int) {
    val envConfig = CmpVehicleManager.getTspVehicleList().firstOrNull { it.vehicleId == vehicleId }?.let {
        TspAccountManager.getEnvConfigInfo(it.brand ?: "")
    }
    withContext(Dispatchers.Main) {
        batteryChargeCoroutine(envConfig, vehicleId, capacity)
    }
}
