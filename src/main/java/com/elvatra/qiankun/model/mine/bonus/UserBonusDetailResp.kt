/*
 * Paged list of points change records with total count, offset and limit.
 */
package com.elvatra.qiankun.model.mine.bonus

data class UserBonusDetailResp(
    val total: Int? = 0,
    val offset: Int? = 0,
    val limit: Int? = 0,
    val rows: List<UserBonusDetail>? = emptyList()
)
