/*
 * Wraps a required list of Vins groups that has no default value.
 */
package com.elvatra.qiankun.model.mine.req

data class VinsListReq(
    val vins: List<Vins>
)
