package com.elvatra.qiankun.model.mine.resp

/**
 *车辆功能
 *车架号对应的功能类型列表
 */
data class VehicleFunctions(
    val vin:String = "",
    val functionTypes:List<String>? = null
)
