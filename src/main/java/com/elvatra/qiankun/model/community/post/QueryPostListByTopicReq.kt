/*
 * Requests one page of a topic's posts in the given sort type.
 */
package com.elvatra.qiankun.model.community.post

import com.elvatra.qiankun.model.base.Page

data class QueryPostListByTopicReq(

    var topicId: Int,
    var sortType: Int,
    var page: Page
)
