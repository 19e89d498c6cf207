/*
 * Requests quick entries of one entry type, with paging defaulting to a new Page.
 */
package com.elvatra.qiankun.model.explore

import com.elvatra.qiankun.model.base.Page

data class ExploreQuickReq(
    var page: Page = Page(),
    var entryType: Int,
)
