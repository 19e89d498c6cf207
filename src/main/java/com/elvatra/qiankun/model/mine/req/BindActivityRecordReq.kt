/*
 * Pairs an activity code with a nested AiPhotoBind; both fields are read-only.
 */
package com.elvatra.qiankun.model.mine.req

data class BindActivityRecordReq(
    val activityCode: String,//活动code
    val bindParam: AiPhotoBind
)
