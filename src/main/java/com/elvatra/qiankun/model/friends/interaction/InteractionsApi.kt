/*
 * Declares the asynchronous social operations: own and other users' pages, follows, fans, follow
 * changes, blocklist and relation lookups, each handing its result to a Callback rather than
 * returning it.
 */
package com.elvatra.qiankun.model.friends.interaction

import com.elvatra.qiankun.model.base.Callback

interface InteractionsApi {

    fun queryMyPage(callback: Callback<MyPageResp>)

    fun queryUserPage(req: UserReq, callback: Callback<UserPageResp>)

    fun queryFollows(req: QueryUserReq, callback: Callback<MutableList<UserInfo>>)

    fun queryFans(req: QueryUserReq, callback: Callback<MutableList<UserInfo>>)

    /**
     * isFollow is nullable and defaults to null, so callers may leave it out; block's isBlock
     * works the same way.
     */
    fun follow(req: UserReq, isFollow:Boolean? = null, callback: Callback<Any>)

    fun queryBlocklist(pageNum: Int, callback: Callback<MutableList<UserInfo>>)

    fun block(userId: String, isBlock:Boolean? = null, callback: Callback<Unit>)

    fun queryRelations(userIds: MutableList<String>, callback: Callback<MutableMap<String, Int>>)

    companion object {
        // Built on first access and then shared by every caller of api.
        val api: InteractionsApi by lazy { InteractionsImpl() }
    }

}
