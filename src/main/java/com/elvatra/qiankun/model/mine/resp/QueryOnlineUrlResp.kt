package com.elvatra.qiankun.model.mine.resp

/**
 * 查询在线地址
 */
data class QueryOnlineUrlResp(
    // 地址
    val url: String
)
