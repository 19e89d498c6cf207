package com.elvatra.qiankun.wecode.bean

/**
 * 统一后台接口sso接口 请求参数
 */
data class AppParamsInfo(
    val id: String,  /*APP的ID */
    val key: String /*重要信息的key*/
)
