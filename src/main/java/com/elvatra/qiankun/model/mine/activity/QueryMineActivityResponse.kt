/*
 * One page of activities plus the marker for the next page.
 */
package com.elvatra.qiankun.model.mine.activity

import com.elvatra.qiankun.model.mine.resp.ActivityInfo

data class QueryMineActivityResponse(
    val activityInfos: List<ActivityInfo>?,
    val lastMaker: String?,
)
