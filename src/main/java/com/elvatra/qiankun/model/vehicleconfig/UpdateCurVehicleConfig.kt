/*
 * Runs the view model's config update on the IO dispatcher, suspending the caller until that
 * update returns.
 */
package com.elvatra.qiankun.model.vehicleconfig

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateCurVehicleConfig(vin: String, brandCode: String, vehicleConfigWord: String, viewModel: VehicleConfigViewModel) {
    withContext(Dispatchers.IO) {
        viewModel.updateCurVehicleConfig(vin, brandCode, vehicleConfigWord)
    }
}
