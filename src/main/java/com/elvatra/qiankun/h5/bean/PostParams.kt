/*
 * Holds the optional title, description, media and topic fields, all defaulting to null; topics
 * are TopicVO objects here, whereas Params keeps them as strings.
 */
package com.elvatra.qiankun.h5.bean

import com.elvatra.qiankun.model.community.topic.TopicVO

data class PostParams(
    var title: String? = null,
    var desc: String? = null,
    var mediaType: String? = null,
    var mediaContent: List<String>? = null,
    var topicList: List<TopicVO>? = null
) {
    override fun toString(): String {
        return "PostParams(title=$title, desc=$desc, mediaType=$mediaType, mediaContent=$mediaContent, topicList=$topicList)"
    }
}
