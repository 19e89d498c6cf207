/*
 * Wraps a single Page as the body of a paged request.
 */
package com.elvatra.qiankun.model.friends.interaction

import com.elvatra.qiankun.model.base.Page

data class PageReq(
    var page: Page
)
