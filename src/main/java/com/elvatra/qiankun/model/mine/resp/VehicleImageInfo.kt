package com.elvatra.qiankun.model.mine.resp

/**
 * 车辆图片
 */
data class VehicleImageInfo(
    val vin:String?,
    val imageUrl:String?
)
