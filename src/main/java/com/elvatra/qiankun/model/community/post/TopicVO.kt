/*
 * Describes a topic; every field except topicId has a default: null names, zero counts, an empty
 * post list and false flags.
 */
package com.elvatra.qiankun.model.community.post

data class TopicVO (
    var topicId: Int,
    var topicName: String? = null,
    var topicSubName: String? = null,
    var topicParticipateCnt: Int = 0,
    var previewCount: Int = 0,
    var postMetaDataList: List<PostMetaData> = ArrayList(),
    var hotFlag:Boolean = false,
    var activityFlag:Boolean = false
)
