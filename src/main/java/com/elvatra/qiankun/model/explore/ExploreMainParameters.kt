/*
 * Wraps a list of explore items with an error string that defaults to "false".
 */
package com.elvatra.qiankun.model.explore

data class ExploreMainParameters(
    var error: String? = "false",
    var list: List<ExploreItem>
)
