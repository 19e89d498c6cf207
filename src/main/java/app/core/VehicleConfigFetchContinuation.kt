/*
 * Fetches the vehicle-service configuration for the current vehicle by bridging a callback API
 * into a suspend function, then builds the service loader on the main dispatcher.
 */
package app.core

import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigApiFactory
import com.elvatra.qiankun.model.vehicleconfig.data.QueryBaseVehicleConfigResp
import com.elvatra.qiankun.model.vehicleconfig.data.QueryConfigType
import com.elvatra.qiankun.vehiclectrl.vh.VehicleServerVH
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal suspend fun VehicleServerVH.loadVehicleServices() {
    // The VIN is read once from the live data's current value, not observed.
    val vin = CmpVehicleManager.mCurVehicleLiveData.value?.vin
    // Without a current vehicle or VIN the loader still runs with no services
    val services = if (vin != null) {
        // Suspends until the config callback resumes the continuation, with null on failure.
        suspendCancellableCoroutine<List<QueryBaseVehicleConfigResp>?> { cont ->
            VehicleConfigApiFactory.INSTANCE.api.queryBaseVehicleConfig(
                ArrayUtils2.wrap(vin),
                ArrayUtils2.wrap(QueryConfigType.VehicleService),
                object : Callback<List<QueryBaseVehicleConfigResp>> {
                    // The query sent a one-element VIN list and asked only for the VehicleService
                    // type; success resumes with the list, which may itself be null.
                    override fun onSuccess(data: List<QueryBaseVehicleConfigResp>?) = cont.resume(data)

                    override fun onFailure(resultCode: String, message: String?) = cont.resume(null)
                }
            )
            // Cancelling only logs; the request keeps running, and a result that arrives after
            // cancellation is ignored by the continuation.
            cont.invokeOnCancellation { Logger2.info("VehicleServerVH", "queryBaseVehicleConfig wait cancelled") }
        }
    } else {
        null
    }
    // The loader is constructed on the main dispatcher with the services list, or with null when
    // there was no VIN or the query failed.
    withContext(MainDispatcherHolder.dispatcher) {
        VehicleServiceLoader(services, this@loadVehicleServices)
    }
}
