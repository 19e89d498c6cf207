/*
 * Carries a nullable exist flag, which is null unless a value is supplied.
 */
package com.elvatra.qiankun.model.mine.resp

data class ExistAgreeRecordResp(
    val exist: Boolean? = null
)
