package com.elvatra.qiankun.model.community.post

/**
 * 排除帖子ID请求
 */
data class QueryPostListExcludeIdReq(
    val limit: Int = 20,
    val excludedPostIds: List<String> = ArrayList()
)
