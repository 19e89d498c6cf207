/*
 * Groups a list of vins under one brandCode, with an optional, nullable vehicleConfigWord.
 */
package com.elvatra.qiankun.model.mine.req

data class Vins(
    val brandCode: String,
    val vins: List<String>,
    val vehicleConfigWord: String?
)
