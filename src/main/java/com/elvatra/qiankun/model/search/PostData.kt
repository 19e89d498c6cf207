/*
 * Holds post search results with a marker, and results default to an empty list.
 */
package com.elvatra.qiankun.model.search

data class PostData(
        var marker: String? = null,
        var results: MutableList<PostResult>? = mutableListOf()
)
