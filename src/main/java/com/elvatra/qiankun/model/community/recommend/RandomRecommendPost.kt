/*
 * Holds one recommended post and derives display values from it: a cover URL with an optional
 * width parameter, the cover's pixel size, the creator's avatar and name, and a title. Image
 * fields may hold comma-separated lists, and only the first entry is used. isVideo, which checks
 * only videoUrl, decides which cover and which resolution are read.
 */
package com.elvatra.qiankun.model.community.recommend

import com.elvatra.qiankun.model.account.AccountApi
import com.elvatra.qiankun.model.search.decodeHTML

data class RandomRecommendPost(
    var postType: Int,
    var postNum: String, // 帖子编号

    var postContentId: String, // 帖子内容ID
    var title: String?, // 标题
    var textContent: String?, // 文本内容
    var coverUrl: String?, // 封面图片
    var imgContent: String?, // 图片
    var imgResolution: String?,
    var videoUrl: String?, // 视频内容
    var videoCoverUrl: String?, // 视频封面
    var videoResolution: String?,

    var postMetaDataId: String, // 帖子元数据ID
    var postDetailH5Url: String?,

    var creatorId: String?, // 用户ID
    var nickname: String?, // 昵称
    var avatarUrl: String?, // 头像
    var markUrls: List<String>? = ArrayList<String>()
) {

    /**
     * The cover is chosen in this order: a non-empty coverUrl, then videoCoverUrl for videos (even
     * if it is null), then the first comma entry of imgContent. If width is positive a resize
     * query is appended, so width 300 adds "?x-image-process=image/resize,m_lfit,w_300".
     */
    fun getCover(width: Int = -1): String? {
        val cover = when {
            !coverUrl.isNullOrEmpty() -> coverUrl
            isVideo -> videoCoverUrl
            else -> imgContent?.takeIf { it.contains(",") }?.split(",")?.get(0)?: imgContent
        } ?. let {
            var e = it
            if (width > 0) {
                e = "$e?x-image-process=image/resize,m_lfit,w_$width"
            }
            e
        }
        return cover
    }

    /**
     * A value such as "1080x720" gives [1080, 720], and any part that is not a number becomes 0. A
     * null resolution gives an empty array.
     */
    val coverResolution get() = run {
        val reso = if (isVideo) {
            videoResolution
        } else {
            imgResolution?.takeIf { it.contains(",") }?.split(",")?.get(0)?: imgResolution
        }
        reso ?. let { e ->
            e.split("x").map {
                try {
                    it.toInt()
                } catch (e: NumberFormatException) {
                    0
                }
            }.toIntArray()
        } ?: intArrayOf()
    }

    /**
     * When the creator is the signed-in account, the account's current avatar is used instead of
     * the stored one. A null result becomes "".
     */
    val creatorAvatar get() = run {
        if (AccountApi.isMe(creatorId)) {
            AccountApi.accountInfo?.avatarUrl
        } else {
            avatarUrl
        }
    } ?: ""

    val creatorName get() = run {
        if (AccountApi.isMe(creatorId)) {
            AccountApi.accountInfo?.nickname
        } else {
            nickname
        }
    } ?: ""

    val postTextContent get() = textContent?.let { e->
        e.decodeHTML()
    }

    /**
     * An empty or null title falls back to the HTML-decoded text content.
     */
    val postTitle : String? get() {
        return title?.takeIf { it.isNotEmpty() } ?: postTextContent
    }

    val isVideo get() = !videoUrl.isNullOrEmpty()

  }
