/*
 * Applies a config word through the manager, then posts the config built from its result to the
 * view model.
 */
package com.elvatra.qiankun.model.vehicleconfig

import app.core.Logger2

suspend fun updateCurVehicleConfigByVsn(brandCode: String, vehicleConfigWord: String, viewModel: VehicleConfigViewModel) {
    // A null result ends the call with nothing logged or posted.
    val info = VehicleConfigManager.updateVehicleConfig(brandCode, vehicleConfigWord) ?: return
    Logger2.log("VehicleConfigManager", "updateCurVehicleConfigByVsn info:$info")
    val config = VehicleConfigManager.getVehicleConfig(brandCode, info)
    viewModel._curVehicleConfig.postValue(config)
}
