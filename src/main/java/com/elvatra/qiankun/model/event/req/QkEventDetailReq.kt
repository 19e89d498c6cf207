/*
 * One reported event, carried in QkEventReq.events; every field starts null except entryType,
 * which is non-nullable and defaults to 1.
 */
package com.elvatra.qiankun.model.event.req

data class QkEventDetailReq(
    // 事件ID
    var eventId: Int? = null,
    // 事件发生时间
    var timestamp: Long? = null,
    // 上报类型
    var appEventType: String? = null,
    // 应用侧事件ID
    var appEventId: String? = null,
    // 扩展数据
    var extraData: String? = null,
    var transId: String? = null,
    var objectId: String? = null,
    // 入口类型，默认为 1
    var entryType: Int = 1
)
