/*
 * Carries the current user's id with their fan and follow counts.
 */
package com.elvatra.qiankun.model.friends.interaction

data class MyPageResp(
    var userId: String,
    var fansCnt: Int,
    var followCnt: Int
)
