package com.elvatra.qiankun.model.mine.req

/**
车辆(未)绑定列表
 */

data class QueryUnboundVehiclesReq(
    /**
     *手机号码
     */
    var phone: String,

    /**
     * 国家code
     */
    var countryCode: String,

    /**
     * 动态码
     */
    var opCode: String,
    var type: String ,
    var brandCodes: MutableList<String>
)
