/*
 * Wraps a list of VehicleBaseInfo entries, which defaults to a new empty list.
 */
package com.elvatra.qiankun.model.mine.req

data class QueryVehicleFunctions(
    val vehicleInfos: List<VehicleBaseInfo> = ArrayList()
)
