/*
 * Holds the two nullable ids that publish delivers for a new post.
 */
package com.elvatra.qiankun.model.community.post

data class PostBasicData(
    var postMetaDataId: String?,
    var postContentId: String?
)
