/*
 * Request pairing a brand code with a vehicle config word.
 */
package com.elvatra.qiankun.model.vehicleconfig.data

data class VehicleConfigWordReq(
    val brandCode: String,
    val vehicleConfigWord: String
)
