/*
 * Wraps a list of user ids as one request body.
 */
package com.elvatra.qiankun.model.friends.interaction

data class UserIdListReq(
    var userIdList: MutableList<String>
)
