/*
 * Describes shared media by type, with an optional content list, title, description and topics;
 * topic has no default, so callers must pass it.
 */
package com.elvatra.qiankun.wecode.bean

data class ShareParams(
    var mediaType: String,
    var mediaContent: List<String>? = null,
    var title : String? = null,
    var desc : String? = null,
    var topic: List<String>?


)
