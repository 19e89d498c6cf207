/*
 * Brand-code list plus a nullable flag; if omitted, the flag is false, not null.
 */
package com.elvatra.qiankun.model.mine.req

data class QueryTspV2Req(
    val brandCodes: List<String>,
    val queryUnboundVehicle: Boolean? = false//是否查询车辆对应的未绑定车型
)
