/*
 * Holds a searched user's id, nickname, avatar and mark URLs; isMe passes userId to
 * AccountApi.isMe.
 */
package com.elvatra.qiankun.model.search

import com.elvatra.qiankun.model.account.AccountApi

data class UserInfo(
    var userId: String,
    var nickname: String?,
    var avatarUrl: String?,
    var markUrls: MutableList<String?>? = ArrayList()
) {

    fun isMe(): Boolean {
        return AccountApi.isMe(userId)
    }
}
