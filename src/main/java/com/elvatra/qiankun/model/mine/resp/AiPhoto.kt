/*
 * Holds an image URL and a thumbnail URL, both null by default.
 */
package com.elvatra.qiankun.model.mine.resp

data class AiPhoto(
    val imageUrl: String? = null,
    val thumbnailImageUrl: String? = null
)
