/*
 * Groups the icon entries and top service entries of a vehicle service configuration into one
 * value.
 */
package com.elvatra.qiankun.model.vehicleconfig.data

data class VehicleServiceConfigEntry (

    // 图标入口
    val iconEntries : MutableList<VehicleServiceCenterEntry>? = mutableListOf<VehicleServiceCenterEntry>(),

    // 车辆服务中心入口
    val topServices : MutableList<VehicleServiceEntry>? = mutableListOf<VehicleServiceEntry>()
)
