package com.elvatra.qiankun.model.community.post

/**
 * 批量回复点赞状态响应
 */
data class QueryBatchLikeStatusResp(
    var replyId: String,
    var likeStatus: Int? = 1
)
