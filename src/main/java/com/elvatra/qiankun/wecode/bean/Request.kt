package com.elvatra.qiankun.wecode.bean

import com.google.gson.JsonElement

/**
 * 新网络请求接口的请求参数
 */
data class Request(
    var url: String = "",
    var method: String = "get",
    var data: Map<String, JsonElement>? = null,
    var headers: Map<String, String>? = null,
    var option: Map<String, JsonElement>? = null
)
