/*
 * Like and collect counts for a post, both default zero.
 */
package com.elvatra.qiankun.model.community.recommend

data class PostMetaData(
    var postLikeCnt: Int = 0,
    var collectCnt: Int = 0
)
