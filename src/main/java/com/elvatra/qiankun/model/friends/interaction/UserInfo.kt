/*
 * Holds a user's id, an optional nickname and avatar, and a mark list that starts empty.
 */
package com.elvatra.qiankun.model.friends.interaction

data class UserInfo(
    var userId: String,
    var nickname: String?,
    var avatarUrl: String?,
    var markUrls: MutableList<String>? = ArrayList()
)
