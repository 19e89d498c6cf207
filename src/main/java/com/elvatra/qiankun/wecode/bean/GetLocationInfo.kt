package com.elvatra.qiankun.wecode.bean

/**原生能力  获取定位
 */
/**
 * @param locationMode 定位模式
 * @param needAddress 是否需要带出地址信息
 */
data class GetLocationInfo(val locationMode: String?, val needAddress: Boolean? = false)
