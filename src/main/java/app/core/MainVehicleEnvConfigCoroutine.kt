/*
 * Picks the main-control or default vehicle LiveData and loads that vehicle's EnvConfig on the IO
 * dispatcher. It then hands the config, possibly null, to the callback. When the LiveData holds no
 * vehicle, the callback is never called.
 */
package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.model.mine.vehicle.CmpVehicleManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun mainVehicleEnvConfig(mainControlVehicle: Boolean, callback: (EnvConfig?) -> Unit) {
    val vehicleLiveData = if (mainControlVehicle) {
        CmpVehicleManager.getMCurVehicleLiveData()
    } else {
        CmpVehicleManager.getMCurDefaultVehicleLiveData()
    }
    vehicleLiveData.value?.let { vehicle ->
        val envConfig = withContext(Dispatchers.IO) { getVehicleEnvConfig(vehicle) }
        callback(envConfig)
    }
}
