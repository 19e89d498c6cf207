/*
 * Carries the ID of the user whose post like count is requested.
 */
package com.elvatra.qiankun.model.community.post

data class QueryPostLikeCountReq (

    var userId: String
)
