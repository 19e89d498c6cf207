package com.elvatra.qiankun.model.vehicle.poster

/**
 * desc   : 服务入口
 */
data class ServiceEntry(
    val name: String,
    val desc: String,
    val targetUrl: String?,
    val targetPageType: Int?,
    val image: EntryImage?
)
