/*
 * Read-only holder for one brand code, which must be non-null.
 */
package com.elvatra.qiankun.model.mine.req

data class QueryAdsExamConfigReq(
    val brandCode: String
)
