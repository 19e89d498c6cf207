package com.elvatra.qiankun.model.mine.resp

/**
 * 查询线上地址
 */
data class QueryUrlResp(
    // 地址
    val url: String?
)
