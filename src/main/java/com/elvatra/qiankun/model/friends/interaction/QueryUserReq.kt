/*
 * Names the user whose follows or fans are paged, plus the Page.
 */
package com.elvatra.qiankun.model.friends.interaction

import com.elvatra.qiankun.model.base.Page

data class QueryUserReq(
    val userId: String,
    var page: Page
)
