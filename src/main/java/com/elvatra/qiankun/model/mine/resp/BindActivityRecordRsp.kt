/*
 * Carries one nullable id string and gives it no default value.
 */
package com.elvatra.qiankun.model.mine.resp

data class BindActivityRecordRsp(
    val id: String?
)
