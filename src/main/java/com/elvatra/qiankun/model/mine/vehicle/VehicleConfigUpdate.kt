/*
 * Updates the vehicle config with this vehicle's brand and the string the given reference holds at
 * call time.
 */
package com.elvatra.qiankun.model.mine.vehicle

import com.elvatra.qiankun.model.vehicleconfig.VehicleConfigManager
import kotlin.jvm.internal.Ref

suspend fun TspVehicle.updateVehicleConfigForResult(result: Ref.ObjectRef<String>) {
    VehicleConfigManager.updateVehicleConfig(brand, result.element)
}
