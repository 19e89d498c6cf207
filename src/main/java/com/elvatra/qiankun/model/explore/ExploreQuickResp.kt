/*
 * One quick entry in a response; entryCode, name and entryType are required, while the subtitle,
 * image, mark and target fields may be null.
 */
package com.elvatra.qiankun.model.explore

data class ExploreQuickResp(
    var entryCode:String,
    var name:String,
    var entryType: Int,
    var subtitle: String?,
    var imagePath:String?,
    var markUrl:String?,
    var targetPageType: Int?,
    var targetPageUrl:String?,
)
