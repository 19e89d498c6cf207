/*
 * A marker string plus a results list that is empty by default unless null is passed.
 */
package com.elvatra.qiankun.model.search

data class GoodsData(
    var marker: String? = null,
    var results: MutableList<GoodsResult>? = mutableListOf()
)
