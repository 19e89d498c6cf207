/*
 * Names the single target user for user-page and follow requests.
 */
package com.elvatra.qiankun.model.friends.interaction

data class UserReq(var userId : String)
