/*
 * Groups a list of events under optional user, vin and channel identifiers.
 */
package com.elvatra.qiankun.h5.bean

data class EventMessage(
    var userId:String?,
    var vin:String?,
    var channelId:String?,
    var events:List<Event>
)
