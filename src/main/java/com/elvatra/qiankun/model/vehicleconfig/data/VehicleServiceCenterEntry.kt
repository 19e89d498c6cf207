package com.elvatra.qiankun.model.vehicleconfig.data

/**
 * 服务中心入口数据类
 */
data class VehicleServiceCenterEntry(
    val name: String,
    val desc: String,
    val targetUrl: String?,
    val targetPageType: Int?,
    val image: VehicleServiceImage?,
    val unreadCount: Int?
)
