/*
 * Carries a single nullable opCode string, which is null unless supplied.
 */
package com.elvatra.qiankun.model.mine.resp

data class ApplyOpCodeResp(
    val opCode: String? = null
)
