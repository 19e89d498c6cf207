/*
 * Immutable holder for one AI photo record id, nested inside BindActivityRecordReq.
 */
package com.elvatra.qiankun.model.mine.req

data class AiPhotoBind(val aiPhotoRecordId: String)
