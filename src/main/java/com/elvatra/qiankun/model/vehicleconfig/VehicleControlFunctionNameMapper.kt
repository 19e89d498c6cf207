/*
 * Callable object mapping a vehicle control image entity to its function name as text.
 */
package com.elvatra.qiankun.model.vehicleconfig

import com.elvatra.qiankun.model.sqlite.entity.VehicleControlImageEntity

object VehicleControlFunctionNameMapper : (VehicleControlImageEntity) -> CharSequence {
    override fun invoke(it: VehicleControlImageEntity) = it.functionName
}
