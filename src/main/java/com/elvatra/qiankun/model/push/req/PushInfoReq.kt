/*
 * Device, app and push token request fields, all nullable, none defaulted.
 */
package com.elvatra.qiankun.model.push.req

data class PushInfoReq(
    var deviceId: String?,
    var appId: String?,
    var deviceModel: String?,
    var pushToken: String?,

    // 额外信息
    var extra: String?
)
