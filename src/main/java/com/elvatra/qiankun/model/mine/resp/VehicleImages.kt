package com.elvatra.qiankun.model.mine.resp

/**
 * Each entry carries its own code and msg, separate from the list's fixed result code.
 */
data class VehicleImages(
    val data: VehicleImageInfo,//车架号 和 imageUrl
    val code:String?,//代码
    val msg:String?,//摘要
)
