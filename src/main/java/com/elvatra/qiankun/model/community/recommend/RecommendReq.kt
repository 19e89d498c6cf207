package com.elvatra.qiankun.model.community.recommend

/**
 * Default counts for banners, quick entries and posts; null leaves a count unset. The qiankun page
 * also caps the number of components.
 */
data class RecommendReq(
    var bannerNum: Int? = 5,
    var entryNum: Int? = 10,
    var postNum: Int? = 20,
    var componentMaxCount: Int? = null,
)
