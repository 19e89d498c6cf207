/*
 * Holds optional push details; language defaults to zh_CN, while targetPlatform and
 * targetMobileBrand must be passed explicitly.
 */
package com.elvatra.qiankun.model.push.req

data class PushExtraInfo(
    // 语言代码, 如 zh_CN
    var language: String? = "zh_CN",

    var fingerprint: String? = null,
    var targetPlatform: String?,
    var targetArn: String? = null,
    var targetMobileBrand: String?,

    // 推送 Token
    var registrationId: String? = null
)
