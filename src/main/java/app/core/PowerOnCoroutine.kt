package app.core

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Looks up the vehicle's environment config, then sends the power-on remote control on the main
 * thread; with no matching vehicle the config is null and the callback fails there.
 */
suspend fun PowerOnCoroutine(vehicleId: Long, callback: TransactionCallback<Map<String, Any?>>) {
    val envConfig = CmpVehicleManager.getTspVehicleList().firstOrNull { it.vehicleId == vehicleId }?.let {
        TspAccountManager.getEnvConfigInfo(it.brand ?: "")
    }
    withContext(Dispatchers.Main) {
        fetchEnvConfig(envConfig, callback, vehicleId)
    }
}
