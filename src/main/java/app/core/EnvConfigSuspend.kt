/*
 * Looks up the TSP vehicle named by the route's vehicleId, fetches its brand's environment config
 * and applies it on the main dispatcher.
 */
package app.core

import android.content.Context
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.base.RouterUri
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import kotlinx.coroutines.withContext

suspend fun envConfig(mode: RouterUri, context: Context) {
    // A missing vehicleId parameter ends the call silently, without an error.
    val vehicleId = mode.params["vehicleId"] as String? ?: return
    // Ids are compared as text against the route parameter.
    val currentVehicle = CmpVehicleManager.tspVehicleList.firstOrNull { it.vehicleId.toString() == vehicleId }
    if (currentVehicle == null) {
        withContext(MainDispatcherHolder.dispatcher) {
            printEnvError()
        }
        return
    }
    val info = TspAccountManager.getEnvConfigInfo(currentVehicle.brand?:"")
    withContext(MainDispatcherHolder.dispatcher) {
        applyEnvConfig(context, info, currentVehicle)
    }
}
