package com.elvatra.qiankun.model.account.cmp

import app.core.DeviceInfo2

/**
 * CMP 产生的事件上报
 */
data class UserEventReq(
    var deviceModel: String = DeviceInfo2.getDeviceModel().value, // 手机型号
    var event: String, // 具体事件（必填）
    var eventTime: Long = System.currentTimeMillis(), // 事件产生时间，日期的时间戳
    var channel: String = "qiankun-app", // 应用渠道
)
