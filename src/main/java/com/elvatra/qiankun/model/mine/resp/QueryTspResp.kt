/*
 * Pairs a brand code with its vin strings; only brandCode is reassignable.
 */
package com.elvatra.qiankun.model.mine.resp

data class QueryTspResp(
    var brandCode:String,//品牌代码
    val vins: List<String>,//车架号
)
