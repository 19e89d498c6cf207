/*
 * Holds a parameter ID together with its string key-value parameters.
 */
package com.elvatra.qiankun.model.explore

data class ParamItem(
    val paramId: String,
    val params: Map<String, String>,
)
