package com.elvatra.qiankun.model.search

/**
 * 内容搜索请求体
 */
data class QueryContentsReq(val word: String, val type: String? = null, val marker: String? = null, val limit: Int = 20)
