package com.elvatra.qiankun.model.event.req

// 事件配置信息：事件类型、事件ID及是否启用
data class EventConfig(
    var appEventType: String,
    var appEventId: String,
    var enable: Boolean
)
