/*
 * Finds the TSP vehicle with the given id and loads the environment config for its brand. It then
 * reports ten config fields to the callback on the main thread. onSuccess is called even when no
 * vehicle matches or no config is found, and in that case every value in the map is null.
 */
package app.core

import com.huawei.ads.uavp.uavpbase.transaction.TransactionCallback
import com.elvatra.qiankun.model.account.tsp.TspAccountManager
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadVehicleEnvConfig(
    vehicleId: Long,
    callback: TransactionCallback<Map<String, Any?>>
) {
    // If several vehicles share the id, only the first in list order is used; a vehicle with no
    // brand is looked up with an empty string.
    val config = CmpVehicleManager.getTspVehicleList()
        .firstOrNull { it.vehicleId == vehicleId }
        ?.let { TspAccountManager.getEnvConfigInfo(it.brand ?: "") }
    withContext(Dispatchers.Main) {
        // The map is built fresh for each call, and its keys are lower camel case names that need
        // not match the config's own property names.
        callback.onSuccess(
            mutableMapOf<String, Any?>(
                "isESFCAR" to config?.isESFCAR,
                "iasServerUrl" to config?.IASServerUrl,
                "tspServerUrl" to config?.TspServerUrl,
                "returnUrl" to config?.returnUrl,
                "carNo" to config?.CarNo,
                "iasAppId" to config?.IASAppId,
                "igwServerUrl" to config?.IgwServerUrl,
                "owner" to config?.owner,
                "returnCancelUrl" to config?.returnCancelUrl,
                "brand" to config?.brand
            )
        )
    }
}
