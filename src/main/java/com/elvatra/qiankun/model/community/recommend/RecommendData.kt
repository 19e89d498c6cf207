/*
 * Tags a recommendation item with a DataType, UNKNOWN by default, and may carry a post or topics.
 */
package com.elvatra.qiankun.model.community.recommend

import com.elvatra.qiankun.model.community.topic.TopicInfo

data class RecommendData(
    val type: DataType = DataType.UNKNOWN,
    val post: RandomRecommendPostVo? = null,
    val topic: List<TopicInfo>? = null,
)
