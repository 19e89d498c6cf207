/*
 * Models one community post and derives display values from it. It merges the server's like and
 * collect counts with the viewer's local state, and picks a title, creator name, avatar and cover.
 * isLike and isCollect adopt the flags from postUserData and lower the stored count once, so
 * likeCount and collectCount can add the flag back without counting it twice. Creator name, avatar
 * and status depend on AccountApi.isMe.
 */
package com.elvatra.qiankun.model.community.post

import com.elvatra.qiankun.model.search.decodeHTML
import com.elvatra.qiankun.model.account.AccountApi

data class PostMetaData(
    // 作品id
    var postContentId: String,
    var title: String? = null,
    var textContent: String? = null,
    var coverUrl: String?,
    var imgContent: String? = null,
    var imgResolution: String?,
    var videoUrl: String? = null,
    var videoCoverUrl: String?,
    var videoResolution: String?,
    var postMetaDataId: String,
    var postDetailH5Url: String?,
    var creatorId: String?,
    var nickname: String?,
    var avatarUrl: String?,
    var markUrls: List<String>? = mutableListOf(),
    var postLikeCnt: Int = 0,
    var favouriteCount: Int = 0,
    var postUserData: PostUserData?,
    var postStatus: Int = 0,
) {
    val isVideo: Boolean get() = !videoUrl.isNullOrEmpty()

    private var isCollect = false
    private var isLike = false

    // Once the user's collect/like is tracked locally, it is taken out of the stored count
    // so that collectCount/likeCount can add it back.
    fun isCollect(): Boolean {
        // The private flag makes sure a collect reported by the server lowers the count only the
        // first time it is seen.
        if (postUserData?.isCollect == true && !isCollect) {
            isCollect = true
            favouriteCount--
        }
        return isCollect
    }

    fun isLike(): Boolean {
        if (postUserData?.isLike == true && !isLike) {
            isLike = true
            postLikeCnt--
        }
        return isLike
    }

    fun setCollect(isCollect: Boolean) {
        // Keeps postUserData in step with the local flag, and creates it when it is absent.
        postUserData = postUserData?.apply { this.isCollect = isCollect } ?: PostUserData(isCollect = isCollect)
        this.isCollect = isCollect
    }

    fun setLike(isLike: Boolean) {
        postUserData = postUserData?.apply { this.isLike = isLike } ?: PostUserData(isLike = isLike)
        this.isLike = isLike
    }

    /**
     * With postLikeCnt 10 and server isLike true, isLike() lowers the count to 9 and returns true,
     * so likeCount is 10; after setLike(false) it is 9.
     */
    val likeCount get() = if (isLike()) 1 + postLikeCnt else postLikeCnt

    val collectCount get() = if (isCollect()) 1 + favouriteCount else favouriteCount

    val postTextContent
        get() = textContent?.let {
            it.decodeHTML().trim()
        }

    val postTitle get() = title?.takeIf { it.isNotEmpty() } ?: postTextContent

    /**
     * Null unless the current account created the post.
     */
    val status get() = PostStatus.valueOf(postStatus).takeIf { AccountApi.isMe(creatorId) }

    val creatorName: String get() = if (AccountApi.isMe(creatorId)) AccountApi.accountInfo?.nickname ?: "" else nickname ?: ""
    val creatorAvatar: String get() = if (AccountApi.isMe(creatorId)) AccountApi.accountInfo?.avatarUrl ?: "" else avatarUrl ?: ""

    fun getCover(size: Int = -1): String? {
        var cover = coverUrl
        if (cover.isNullOrEmpty()) {
            cover =
                if (isVideo) videoCoverUrl else imgContent?.let { if (it.contains(",")) it.split(",")[0] else it }
        }
        return cover?.let {
            // A positive size appends a resize query, so size 200 adds w_200; otherwise the URL is
            // returned unchanged.
            if (size > 0) "$cover?x-image-process=image/resize,m_lfit,w_$size" else cover
        }
    }

    fun getCoverResolution(): IntArray {
        val resolution = if (isVideo) {
            videoResolution
        } else {
            imgResolution?.let { if (it.contains(",")) it.split(",")[0] else it }
        }
        val split = resolution?.split("x")
        // "1080x720" gives [1080, 720]; a part that is not a number becomes 0, and a null
        // resolution gives an empty array.
        return split?.mapIndexed { index, item -> item.toIntOrNull() ?: 0 }?.toIntArray() ?: intArrayOf()
    }
}
