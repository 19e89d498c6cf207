/*
 * Request listing the VINs to query, with the types list defaulting to null when omitted.
 */
package com.elvatra.qiankun.model.vehicleconfig.data

data class QueryVehicleConfigReq(
    val vins: List<String>, //车辆Vin码集合
    val types: List<String>? = null //配置标识集合
)
