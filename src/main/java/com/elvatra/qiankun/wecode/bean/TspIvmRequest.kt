/*
 * Names a VIN and a path, with optional string headers and query values held as Gson
 * JsonPrimitive.
 */
package com.elvatra.qiankun.wecode.bean

import com.google.gson.JsonPrimitive

data class TspIvmRequest(
    var vin: String,
    var path: String,
    var headers: Map<String, String>? = null,
    var queryMaps: Map<String, JsonPrimitive>? = null
)
