/*
 * Requests event configuration, with the list type defaulting to "blacklist" when omitted.
 */
package com.elvatra.qiankun.model.event.req

data class QkEventConfigReq(
    // 类型，默认黑名单
    var type: String = "blacklist"
)
