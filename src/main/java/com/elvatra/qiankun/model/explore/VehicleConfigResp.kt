/*
 * Holds a vehicle's supported-function string, background URL and brand, project and model codes,
 * all nullable.
 */
package com.elvatra.qiankun.model.explore

data class VehicleConfigResp(
    var functions: String?, //车辆支持功能集 ：10000（热管理），01000（XX），逗号分隔
    var exploreBackgroundUrl: String?,
    var brandCode: String?,
    var projectCode: String?,
    var modelCode: String?
)
