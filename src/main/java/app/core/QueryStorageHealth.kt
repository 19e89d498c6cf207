package app.core

import com.huawei.business.basebiz.retrofit.config.EnvConfig
import com.elvatra.qiankun.model.explore.ExploreApi
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle

/**
 * Queries the storage health info for the given vehicle.
 */
suspend fun queryStorageHealth(tspVehicle: TspVehicle?, envConfig: EnvConfig) {
    // A null vehicle sends a null vehicle id rather than skipping the query.
    ExploreApi.api.queryStorageHealthInfo(tspVehicle?.vehicleId, envConfig, true)
}
