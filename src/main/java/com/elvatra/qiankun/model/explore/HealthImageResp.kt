/*
 * Pairs a health image code with its URL for updateHealthImage.
 */
package com.elvatra.qiankun.model.explore

data class HealthImageResp(
    var code: String,
    var url: String,
)
