/*
 * Describes one service by code and name, with an optional main entry and a list of button
 * entries.
 */
package com.elvatra.qiankun.model.vehicleconfig.data

data class VehicleServiceEntry (
    // 服务编码
    val serviceCode : String,
    // 服务名称
    val serviceName : String,
    // 服务配置
    val serviceEntry : VehicleServiceCenterEntry?,
    // 按钮入口集合
    val buttonEntries : MutableList<VehicleServiceCenterEntry>? = mutableListOf<VehicleServiceCenterEntry>()
)
