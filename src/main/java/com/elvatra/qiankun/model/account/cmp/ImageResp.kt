/*
 * One code-to-URL pair in the queryImageUrl response list.
 */
package com.elvatra.qiankun.model.account.cmp

data class ImageResp(
    var code: String,
    var url: String
)
