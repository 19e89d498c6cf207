/*
 * Holds mutable context fields for an event request; only deviceId and appVersion are
 * non-nullable.
 */
package com.elvatra.qiankun.model.event.req

data class QkEventSelector(
    var accountId:String?,
    var vin:String?,
    var deviceId:String,
    var appVersion:String,
    var netType:String?,
    var channelId:String?,
    var source:String?,
)
