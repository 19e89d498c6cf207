/*
 * One app event record, with every field, extraData included, kept as a string.
 */
package com.elvatra.qiankun.h5.bean

data class Event(
    var eventId:String,
    var transId:String,
    var timestamp:String,
    var appEventType:String,
    var appEventId:String,
    var extraData:String
)
