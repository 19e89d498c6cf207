/*
 * Holds four required, non-null strings: brand, project and model codes plus vin.
 */
package com.elvatra.qiankun.model.mine.req

data class VehicleBaseInfo(
    val brandCode: String,
    val projectCode: String,
    val modelCode: String,
    val vin: String
)
