/*
 * Holds the brand, project and model codes of a vehicle, each nullable.
 */
package com.elvatra.qiankun.model.explore

data class VehicleConfigReq(
    val brandCode: String?,
    val projectCode: String?,
    val modelCode: String?,
)
