/*
 * Pairs a post with its metadata counts and the viewer's like and collect state, so that the shown
 * counts stay consistent. On the first read that finds the user data already marked, the getter
 * sets the flag and lowers the stored count once. That count then means "others", and the flag
 * adds the viewer back.
 */
package com.elvatra.qiankun.model.community.recommend

import com.elvatra.qiankun.model.community.post.PostUserData

data class RandomRecommendPostVo(
    var post: RandomRecommendPost,
    var postMetaData: PostMetaData,
    var postUserData: PostUserData?,
) {
    /**
     * With postLikeCnt 10 and a liked post, the first read sets the flag and leaves 9, so
     * likeCount is 10, and unliking then gives 9. The setter writes through to postUserData and
     * creates it if it is absent.
     */
    var isLike = false
        get() = run {
            if (postUserData?.isLike == true && !field) {
                field = true
                postMetaData.postLikeCnt--
            }
            field
        }
        set(value) {
            val orUserData = postUserData?.also { it.isLike = value } ?: PostUserData(isLike = value)

            postUserData = orUserData
            field = value
        }

    var isCollect = false
        get() = run {
            if (postUserData?.isCollect == true && !field) {
                field = true
                postMetaData.collectCnt--
            }
            field
        }
        set(value) {
            val orUserData = postUserData?.also { it.isCollect = value } ?: PostUserData(isCollect = value)

            postUserData = orUserData
            field = value
        }

    /**
     * The flag is read before the count, so a pending decrement happens before the sum is taken.
     */
    val collectCount get() = (if (isCollect) 1 else 0) + postMetaData.collectCnt

    val likeCount get() = (if (isLike) 1 else 0) + postMetaData.postLikeCnt

}
