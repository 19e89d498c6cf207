/*
 * Holds the draft of a post being created, changed through helpers that keep related fields
 * together, such as clearing all video fields at once or storing image URLs with one shared
 * resolution string. A random id is cached in postIdCache, and every changing helper clears that
 * cache, so the next read of postId gives a new id once the draft changes. Topics are kept unique
 * by topicId.
 */
package com.elvatra.qiankun.model.community.post

import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import com.elvatra.qiankun.model.community.topic.TopicVO
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.UUID

/**
 * 创建动态请求体
 **/
@Keep
data class PostReq(
    var postTitle: String = "",

    var contentType: Int = 0,

    var content: String = "",

    var postImageList: ArrayList<String> = ArrayList(),

    // 图文图片分辨率
    var postImageResolution: String? = null,

    var videoUrl: String? = null,

    var videoSize: Long? = null,

    var videoTime: Double? = null,

    var videoCoverUrl: String? = null,

    var videoResolution: String? = null,

    var topicList: ArrayList<TopicVO> = ArrayList(),

    var locationTitle: String? = null,

    var provinceId: String? = null,

    var provinceName: String? = null,

    var cityId: String? = null,

    var cityName: String? = null,

    var location: String? = null,

    var longitude: String? = null,

    var latitude: String? = null,

    var status: Int = 1
) {

    @Expose(serialize = false, deserialize = false)
    @Transient
    private var postIdCache: String? = null

    /**
     * Returns the cached id, or makes a 32-character UUID without hyphens and caches it, so
     * repeated reads agree until a helper resets the cache.
     */
    val postId: String
        get() {
            return postIdCache ?: run {
                UUID.randomUUID().toString().replace("-", "")
                    .also {
                        postIdCache = it
                    }
            }
        }

    /**
     * A null location sets every location field to null.
     */
    fun setLocation(location: Location?) {
        postIdCache = null
        locationTitle = location?.locationTitle
        provinceId = location?.provinceId
        provinceName = location?.provinceName
        cityId = location?.cityId
        cityName = location?.cityName
        this.location = location?.location
        longitude = location?.longitude?.toString()
        latitude = location?.latitude?.toString()
    }

    /**
     * Returns false without changing the list or the cached id when a topic with the same topicId
     * is already present.
     */
    fun addTopic(topic: TopicVO): Boolean {
        val list = topicList.map { it.topicId }
        if (list.contains(topic.topicId)) {
            return false
        }
        postIdCache = null
        return topicList.add(topic)
    }

    /**
     * True once any of title, content, images or video is present; topics and location alone do
     * not count.
     */
    fun haveInfo(): Boolean {
        return postTitle.isNotEmpty() || content.isNotEmpty() || postImageList.isNotEmpty() || !videoUrl.isNullOrEmpty()
    }

    fun ready(value: Boolean): Boolean {
        return !value
    }

    fun removeImages() {
        postIdCache = null
        postImageList.clear()
        postImageResolution = null
    }

    fun removeTopic(topic: TopicVO) {
        val list = topicList.map { it.topicId }
        if (!list.contains(topic.topicId)) {
            return
        }
        postIdCache = null
        // Removes the first entry with the matching topicId; addTopic keeps ids unique, so it is
        // the only one when topics come in through it.
        topicList.removeAt(list.indexOf(topic.topicId))
    }

    fun removeVideo() {
        postIdCache = null
        videoUrl = null
        videoSize = null
        videoTime = null
        videoCoverUrl = null
        videoResolution = null
    }

    fun setImages(imageUrls: List<String>, imageWidth: Int, imageHeight: Int) {
        postIdCache = null
        postImageList.clear()
        postImageList.addAll(imageUrls)
        // Gives a string such as 1080x1920, one value for the whole list.
        postImageResolution = "${imageWidth}x$imageHeight"
    }

    fun setPostContent(content: String) {
        postIdCache = null
        this.content = content
    }

    fun setTitle(postTitle: String) {
        postIdCache = null
        this.postTitle = postTitle
    }

    fun setVideo(videoUrl: String, size: Long, time: Long, videoCoverUrl: String, coverWidth: Int, coverHeight: Int) {
        postIdCache = null
        this.videoUrl = videoUrl
        videoSize = size
        // Divides by 1000 to two decimals, rounding half up, so 12345 becomes 12.35.
        videoTime = time
            .toBigDecimal()
            .divide(BigDecimal(1000), 2, RoundingMode.HALF_UP)
            .toDouble()
        this.videoCoverUrl = videoCoverUrl
        videoResolution = "${coverWidth}x$coverHeight"
    }
}
