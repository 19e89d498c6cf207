package com.elvatra.qiankun.model.community.brand

/**
 * 社区-品牌Vo
 *
 */
data class VehicleBrandVo(
        val id: String? = null,

        val tabCode: String? = null,

        val tabName: String? = null,

        val positionId: Int? = -1,

        val communityHomePostTabs: List<CommunityPostTab>? = null
)
