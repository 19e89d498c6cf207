package com.elvatra.qiankun.model.vehicle.poster

/*
 * entryName	String	入口名
 * entryImageUrl	String	入口图片url
 * entryTargetPageType	Int
 * entryTargetUrl	String
 */
data class EntryData(
    var entryName: String? = null,
    var entryImageUrl: String? = null,
    var entryTargetPageType: Int? = null,
    var entryTargetUrl: String? = null
)
