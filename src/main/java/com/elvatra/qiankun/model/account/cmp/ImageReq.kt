/*
 * Body for queryImageUrl; code is optional and null by default.
 */
package com.elvatra.qiankun.model.account.cmp

data class ImageReq(
    var category: String,
    var code: String? = null
)
