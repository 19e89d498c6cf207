/*
 * Starts a storage-health query for the vehicle's id in the given environment, passing false, and
 * ignores what the call returns.
 */
package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.model.explore.ExploreApi
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle

fun queryStorageHealth(vehicle:TspVehicle,envConfig:EnvConfig){
    ExploreApi.api.queryStorageHealthInfo(
        vehicle.vehicleId,
        envConfig,
        false
    )
}
