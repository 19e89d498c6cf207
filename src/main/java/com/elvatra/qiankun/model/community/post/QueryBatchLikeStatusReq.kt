package com.elvatra.qiankun.model.community.post

/**
 * 批量回复点赞状态查询请求
 */
data class QueryBatchLikeStatusReq(
    val replyIds: List<String>
)
