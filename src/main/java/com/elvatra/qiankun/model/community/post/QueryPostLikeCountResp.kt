/*
 * Returns a like count, which is zero when built without a value.
 */
package com.elvatra.qiankun.model.community.post

data class QueryPostLikeCountResp(

    var likedCount: Int = 0
)
