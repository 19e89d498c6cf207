/*
 * Result of queryDynamicAndTags, holding a post list and brand tabs, both possibly null.
 */
package com.elvatra.qiankun.model.community.post

import com.elvatra.qiankun.model.community.brand.VehicleBrandVo
import com.elvatra.qiankun.model.community.recommend.RandomRecommendPostVo

data class PostDynamicVo(
    val postList: List<RandomRecommendPostVo>?,
    val communityHomePostTabs: List<VehicleBrandVo>?,
)
