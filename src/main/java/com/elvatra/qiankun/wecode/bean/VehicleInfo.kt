/*
 * Identifies a vehicle by its VIN string alone.
 */
package com.elvatra.qiankun.wecode.bean

data class VehicleInfo(
    val vin: String
)
