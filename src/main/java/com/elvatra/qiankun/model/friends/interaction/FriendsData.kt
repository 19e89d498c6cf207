/*
 * Holds a friend's profile and relation value; marks default to empty and relation to zero.
 */
package com.elvatra.qiankun.model.friends.interaction

data class FriendsData(
    var userId: String,
    var nickname: String? = null,
    var avatarUrl: String? = null,
    var markUrls: MutableList<String>? = ArrayList(),
    var relationValue : Int? = 0
)
