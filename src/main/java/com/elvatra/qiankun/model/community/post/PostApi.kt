/*
 * Declares post operations such as publishing, paged listing, deletion, details, likes, tag and
 * recommendation queries, and replies, each reporting its result through a Callback instead of a
 * return value. One PostImpl, created on first access, is shared through the companion's api
 * property. createUserDataViewModel is the exception and returns a PostViewModel tied to the given
 * owner.
 */
package com.elvatra.qiankun.model.community.post

import androidx.lifecycle.ViewModelStoreOwner

import com.elvatra.qiankun.model.base.Callback
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo

import kotlin.Unit

interface PostApi {

    fun publish(req: PostReq, callback: Callback<PostBasicData>)

    fun queryMine(page: Int = 1, callback: Callback<List<PostMetaData>>)

    fun queryCollection(page: Int = 1, callback: Callback<List<PostMetaData>>)

    /**
     * The defaulted page comes before the required userId, so page can be left out only when
     * userId and callback are passed by name.
     */
    fun queryByUserId(page: Int = 1, userId: String, callback: Callback<List<PostMetaData>>)

    fun delete(id: String, callback: Callback<Unit>)

    fun getDetails(id: String, callback: Callback<RandomRecommendPostVo>)

    // 浏览
    fun addPreview(id: Int, callback: Callback<Unit>)

    // 帖子点赞
    fun like(postId: String, like: Boolean, callback: Callback<Boolean>)

    // 帖子点赞数查询
    fun queryLikedCount(req: QueryPostLikeCountReq, callback: Callback<QueryPostLikeCountResp>)

    // 点赞状态批量查询
    fun queryBatchLikeStatus(req: QueryBatchLikeStatusReq, callback: Callback<List<QueryBatchLikeStatusResp>>)

    // 查询动态帖子及Tab列表
    fun queryDynamicAndTags(flag: Boolean, callback: Callback<PostDynamicVo>)

    // Query the Post of the relevant Tag based on the Tag and ID
    fun queryDynamicWithTag(
        tag: String, ids: List<String>,
        callback: Callback<List<RandomRecommendPostVo>>
    )

    fun queryRecommendWithTag(
        tag: String, ids: List<String>,
        callback: Callback<List<RandomRecommendPostVo>>
    )

    // 获取动态Tab下的帖子列表
    fun queryDynamic(ids: List<String>, callback: Callback<List<RandomRecommendPostVo>>)

    // Get the recommended Post list
    fun queryRecommended(ids: List<String>, callback: Callback<List<RandomRecommendPostVo>>)

    /**
     * pageSize defaults to 1, while page must always be given.
     */
    fun queryByTopic(topicId: Int, page: Int, pageSize: Int = 1, callback: Callback<List<TopicVO>>)

    fun replies(req: ReplyReq, callback: Callback<Void>)

    fun repliesLike(id:String,like:Boolean,callback: Callback<Boolean>)

    companion object {
        // The default lazy mode is synchronized, so concurrent first reads still build a single
        // PostImpl.
        val api: PostApi by lazy { PostImpl() }
    }

    /**
     * Returns its result directly rather than through a Callback.
     */
    fun createUserDataViewModel(owner: ViewModelStoreOwner):
            PostViewModel
}
