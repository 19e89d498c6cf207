/*
 * Requests one page of posts; the user ID is optional and defaults to null.
 */
package com.elvatra.qiankun.model.community.post

import com.elvatra.qiankun.model.base.Page

data class QueryPostReq(
    var page: Page,
    val userId:String?=null
)
