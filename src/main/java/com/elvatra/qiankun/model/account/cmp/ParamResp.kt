/*
 * Parameter set identified by paramId, holding string key-value params.
 */
package com.elvatra.qiankun.model.account.cmp

data class ParamResp(
    val paramId: String,
    val params: Map<String, String>
)
