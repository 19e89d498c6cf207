/*
 * Top-level event report that carries device, user and app context together with a list of
 * QkEventDetailReq items.
 */
package com.elvatra.qiankun.model.event.req

/**
 * Only os is non-nullable and defaults to "android"; source defaults to "0" but can still be set
 * to null.
 */
data class QkEventReq(
    // 用户ID
    var userId: String? = null,
    // 车架号
    var vin: String? = null,
    // 设备类型
    var deviceType: String? = null,
    // 设备id
    var deviceId: String? = null,
    // 设备唯一 TraceId
    var deviceTraceId: String? = null,
    // 应用版本
    var appVersion: String? = null,
    // 系统版本
    var systemVersion: String? = null,
    // 事件来源，默认为 0
    var source: String? = "0",
    // 事件信息
    var events: List<QkEventDetailReq>? = null,
    var os: String = "android",
    var channelId: String? = null,
    var netType: String? = null
)
