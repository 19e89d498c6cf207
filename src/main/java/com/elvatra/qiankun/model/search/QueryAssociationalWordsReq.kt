/*
 * Request carrying a required word and type for an associational-words query.
 */
package com.elvatra.qiankun.model.search

data class QueryAssociationalWordsReq(val word: String, val type: String)
