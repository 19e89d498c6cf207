/*
 * Pairs an image id with its address, and either one may be null.
 */
package com.elvatra.qiankun.model.vehicleconfig.data

data class VehicleServiceImage (
    // 图片编号
    val id : String?,
    // 图片地址
    val url : String?
)
