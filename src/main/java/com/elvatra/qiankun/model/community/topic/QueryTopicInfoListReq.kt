/*
 * Topic list request; with no arguments it gives a default Page, type 0 and no search key.
 */
package com.elvatra.qiankun.model.community.topic

import com.elvatra.qiankun.model.base.Page

data class QueryTopicInfoListReq(
    var page: Page = Page(),
    var topicType: Int = 0,
    var searchkey: String? = null,
    var sortType: Int = 0
)
