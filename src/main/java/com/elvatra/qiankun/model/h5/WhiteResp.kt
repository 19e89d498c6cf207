package com.elvatra.qiankun.model.h5

/**
 * 白名单查询返回模型
 */
data class WhiteResp(
    var id: Long,
    var url: String,
    var description: String,
    var createdAt: Long
)
