package com.elvatra.qiankun.model.mine.resp

/**
 *描述 每一个车型信息的bean类，包含vin和认证状态。
 *vin,车架号
 *roleType,角色类型
 *authStatus,认证状态
 */
data class Vins(
    val vin: String?,
    val roleType: Int?,
    val authStatus: Int?
)
