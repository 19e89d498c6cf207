/*
 * Wraps one mutable integer status in a small request data class.
 */
package com.elvatra.qiankun.model.community.post

data class LikeReq(
    var status: Int
)
