/*
 * Request parameters pairing a user category with the Page to fetch.
 */
package com.elvatra.qiankun.model.mine.bonus

import com.elvatra.qiankun.model.base.Page

data class UserBonusReq(
    val userCategory: Int,
    val page: Page
)
