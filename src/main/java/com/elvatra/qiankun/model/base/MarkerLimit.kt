/*
 * Mutable pair of a limit, defaulting to 20, and a marker string.
 */
package com.elvatra.qiankun.model.base

data class MarkerLimit (
    var limit: Int = 20,
    var marker: String = ""
)
