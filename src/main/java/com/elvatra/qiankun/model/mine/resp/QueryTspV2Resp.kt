package com.elvatra.qiankun.model.mine.resp

/**
 * 功能描述 查询用户车架号（v2版，包含认证状态）  响应信息
 */
data class QueryTspV2Resp (
    val brandCode: String,//品牌代码
    val vins: List<Vins>,//车架号信息列表
    val unboundVins: List<String>,//未绑定车架号列表
)
