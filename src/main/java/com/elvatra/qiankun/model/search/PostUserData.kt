/*
 * Holds mutable like and collect flags for a post, both false until set.
 */
package com.elvatra.qiankun.model.search

data class PostUserData(
    // 是否点赞
    var isLike: Boolean = false,
    //是否收藏
    var isCollect: Boolean = false
)
