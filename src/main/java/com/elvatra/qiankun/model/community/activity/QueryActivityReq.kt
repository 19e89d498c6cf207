/*
 * Carries optional activity query filters, all null by default, with banners not required and the
 * limit at 20 unless set.
 */
package com.elvatra.qiankun.model.community.activity

data class QueryActivityReq(
    val excludedActivityIds: List<String>? = null,
    val requireBanner: Boolean = false,
    val activityCode: String? = null,
    val brandCode: String? = null,
    val cityCode: String? = null,
    val displayType: String? = null,
    val limit: Int = 20
)
