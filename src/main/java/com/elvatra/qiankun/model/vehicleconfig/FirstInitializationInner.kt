/*
 * Runs the first load of the current vehicle config: queries base config for the VIN (null becomes
 * empty), reads the cache by brand and config word, posts the built config, then applies the VSN
 * update.
 */
package com.elvatra.qiankun.model.vehicleconfig

import app.core.Logger2

/**
 * 首次加载的本体。
 */
internal suspend fun VehicleConfigViewModel.firstInitializationInner(
    vin: String?,
    brand: String?,
    vehicleConfigWord: String?
) {
    // 先查询基础车配置，再读取配置缓存
    VehicleConfigManager.vehicleViewModel.queryBaseVehicleConfig(vin.orEmpty(), true)
    val vehicleConfigInfo = VehicleConfigManager.getVehicleConfigCache(brand, vehicleConfigWord)
    // Logs the value held before this load, because the new one is posted only afterwards.
    Logger2.logger.g("VehicleConfigManager", "init curVehicleConfig. $curVehicleConfig")
    _curVehicleConfig.postValue(
        VehicleConfigManager.getVehicleConfig(brand, vehicleConfigInfo)
    )
    updateCurVehicleConfigByVsn(brand, vehicleConfigWord)
}
