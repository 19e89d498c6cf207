/*
 * Refreshes the current vehicle config: queries base config for the VIN (null becomes empty),
 * reads the cache by brand code and config word, then posts the built config.
 */
package com.elvatra.qiankun.model.vehicleconfig

/**
 * 查询基础车配置后，读取配置缓存并更新当前车配置。
 */
internal suspend fun VehicleConfigViewModel.updateCurVehicleConfigInner(
    vin: String?,
    brandCode: String?,
    vehicleConfigWord: String?
) {
    VehicleConfigManager.vehicleViewModel.queryBaseVehicleConfig(vin.orEmpty(), true)
    val vehicleConfigInfo = VehicleConfigManager.getVehicleConfigCache(brandCode, vehicleConfigWord)
    _curVehicleConfig.postValue(
        VehicleConfigManager.getVehicleConfig(brandCode, vehicleConfigInfo)
    )
}
