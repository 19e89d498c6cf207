/*
 * Request naming a health image category with an optional code.
 */
package com.elvatra.qiankun.model.explore

data class HealthImageReq(
    var category: String,
    var code: String? = null,
)
