/*
 * Callable object mapping a vehicle control config entity to its function code as text.
 */
package com.elvatra.qiankun.model.vehicleconfig

import com.elvatra.qiankun.model.sqlite.entity.VehicleControlConfigEntity

object VehicleControlFunctionCodeMapper : (VehicleControlConfigEntity) -> CharSequence {
    override fun invoke(it: VehicleControlConfigEntity) = it.functionCode
}
