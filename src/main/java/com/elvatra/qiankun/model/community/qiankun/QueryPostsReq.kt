/*
 * Holds a paged post query for one content type, optionally time-bounded.
 */
package com.elvatra.qiankun.model.community.qiankun

import com.elvatra.qiankun.model.base.Page

data class QueryPostsReq(
    val contentType: Int,
    val page: Page = Page(),
    val startTime: String? = null,
    val endTime: String? = null,
)
