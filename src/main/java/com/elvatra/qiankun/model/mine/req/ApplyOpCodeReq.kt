/*
 * Mutable holder of phone, verify code and type; only countryCode accepts null.
 */
package com.elvatra.qiankun.model.mine.req

data class ApplyOpCodeReq(

    /**
     *手机号码
     */
    var phone: String,

    /**
     * 国家code
     */
    var countryCode: String?,

    /**
     * 动态码
     */
    var verifyCode: String,

    var type: String
)
