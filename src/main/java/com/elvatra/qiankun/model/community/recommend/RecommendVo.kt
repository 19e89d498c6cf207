/*
 * Holds the recommend query result: banners, quick entries, posts and brand post tabs, each
 * defaulting to an empty list.
 */
package com.elvatra.qiankun.model.community.recommend

import com.elvatra.qiankun.model.community.brand.VehicleBrandVo

data class RecommendVo(
    var bannerList: List<RecommendBannerVo> = arrayListOf(),
    var quickEntryList: List<QuickEntryInfo> = arrayListOf(),
    var postList: List<RandomRecommendPostVo> = arrayListOf(),
    var communityHomePostTabs: List<VehicleBrandVo> = arrayListOf()
)
