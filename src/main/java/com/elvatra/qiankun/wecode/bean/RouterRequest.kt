package com.elvatra.qiankun.wecode.bean

import com.google.gson.JsonElement

/**
 * 打开一个小程序页面（公共参数）
 */
data class RouterRequest(
    var url: String = "",
    var payload: Map<String, JsonElement>? = null,
)
