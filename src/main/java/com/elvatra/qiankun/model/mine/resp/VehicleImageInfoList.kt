/*
 * Wraps a nullable list of VehicleImages as a ResultInfo2 whose message and code are fixed.
 */
package com.elvatra.qiankun.model.mine.resp

import app.core.ResultInfo2

/**
 * 返回车辆图片列表
 */
data class VehicleImageInfoList(
    val data:List<VehicleImages>?,
): ResultInfo2 {
    /**
     * Returns data as it is, so null stays null.
     */
    override fun getResultData() = data

    override fun getResultMsg(): String = "success"

    override fun getResultCode(): String = "0"
    override fun getResultHashCode(): String? = null
}
