/*
 * Response carrying associational words, defaulting to an empty list but nullable.
 */
package com.elvatra.qiankun.model.search

data class QueryAssociationalWordsResp(
        var associationalWords: MutableList<String>? = mutableListOf()
)
