package app.core

import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigApiFactory
import com.elvatra.qiankun.model.vehicleconfig.data.QueryConfigType
import com.elvatra.qiankun.vehiclectrl.vh.VehicleServerVH
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

internal suspend fun VehicleServerVH.loadVehicleServices() {
    val vin = CmpVehicleManager.mCurVehicleLiveData.value?.vin
    // Without a current vehicle or VIN the loader still runs with no services
    val services = if (vin != null) {
        // Suspends until the config callback resumes the continuation. Cancelling runs
        // ConfigCancelHandler.
        suspendCancellableCoroutine<List<VehicleService>?> { cont ->
            VehicleConfigApiFactory.INSTANCE.api.queryBaseVehicleConfig(
                ArrayUtils2.wrap(vin),
                ArrayUtils2.wrap(QueryConfigType.VehicleService),
                ConfigCallbackAdapter(ContinuationCallback(cont))
            )
            cont.invokeOnCancellation(ConfigCancelHandler)
        }
    } else {
        null
    }
    // The loader is built on the main dispatcher because it receives the view holder.
    withContext(MainDispatcherHolder.dispatcher) {
        VehicleServiceLoader(services, this@loadVehicleServices)
    }
}
