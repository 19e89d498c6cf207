/*
 * Holds nullable, reassignable banner and post lists, both null until assigned.
 */
package com.elvatra.qiankun.model.community.activity

data class QueryActivityResp(
    var bannerList: List<ActivityBannerVo>? = null,
    var activityList: List<ActivityPostVo>? = null,
)
