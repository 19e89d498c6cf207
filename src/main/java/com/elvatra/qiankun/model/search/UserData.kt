/*
 * Holds user search results and a paging marker; results start as an empty list.
 */
package com.elvatra.qiankun.model.search

data class UserData(
    var marker: String? = null,
    var results: MutableList<UserResult>? = ArrayList()
)
