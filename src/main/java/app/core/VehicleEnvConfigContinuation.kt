/*
 * Finds the vehicle with the given id in the TSP vehicle list and resolves its brand's env config,
 * then calls remoteDoorControl on the main dispatcher.
 */
package app.core

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun VehicleEnvConfigContinuation(vehicleId: Long, callback: TransactionCallback<MutableMap<String, Any?>>) {
    // envConfig is null when no vehicle matches, and it is still passed on.
    val envConfig = CmpVehicleManager.getTspVehicleList().firstOrNull { it.vehicleId == vehicleId }?.let {
        TspAccountManager.getEnvConfigInfo(it.brand ?: "")
    }
    withContext(Dispatchers.Main) {
        remoteDoorControl(envConfig, callback, vehicleId)
    }
}
