/*
 * Holds mutable like and collect counts for a post, both starting at zero.
 */
package com.elvatra.qiankun.model.search

data class PostMetaData(
    // 点赞量
    var postLikeCnt: Int = 0,
    // 收藏
    var collectCnt: Int = 0
)
