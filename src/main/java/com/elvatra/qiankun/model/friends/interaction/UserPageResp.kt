/*
 * Holds a user's page counts and Int-coded relations; getBlockRelationship converts blockRelation
 * through BlockRelationship.valueOf on each call.
 */
package com.elvatra.qiankun.model.friends.interaction

data class UserPageResp(
    var blockRelation: Int,
    var isFriend: Boolean,
    var fansCnt: Int,
    var followRelation: Int,
    var userId: String,
    var followCnt: Int,
    var hideFollowsFansList: Int
) {

    fun getBlockRelationship(): BlockRelationship = BlockRelationship.valueOf(blockRelation)
}
