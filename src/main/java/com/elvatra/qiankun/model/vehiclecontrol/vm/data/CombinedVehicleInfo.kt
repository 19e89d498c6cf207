/*
 * Gathers a vehicle's state into one value; door and window use this package's own types, and the
 * other parts use the imported basebiz beans.
 */
package com.elvatra.qiankun.model.vehiclecontrol.vm.data

import com.huawei.business.basebiz.bean.Charge
import com.huawei.business.basebiz.bean.Tire
import com.huawei.business.basebiz.bean.VehicleInfo

/**
 * Every property defaults to null, so callers can set only the parts they have and fill in the
 * rest later with copy().
 */
data class CombinedVehicleInfo(
    val vehicleId: Long? = null,
    val lastUpdatedAt: Long? = null,
    val fuel: VehicleInfo.Fuel? = null,
    val vehicleStatus: VehicleInfo.VehicleStatus? = null,
    val hvac: VehicleInfo.Hvac? = null,
    val door: VehicleDoorData? = null,
    val lamp: VehicleInfo.Lamp? = null,
    val charge: Charge? = null,
    val tire: Tire? = null,
    val window: VehicleWindowData? = null
)
