/*
 * Carries a user's like and collect flags for a post, both false by default.
 */
package com.elvatra.qiankun.model.community.post

import androidx.annotation.Keep

@Keep
data class PostUserData(
    // 是否点赞
    var isLike: Boolean = false,

    // 是否收藏
    var isCollect: Boolean = false
)
