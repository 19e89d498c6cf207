package com.elvatra.qiankun.model.vehicleconfig

import app.core.Logger2

/**
 * 基础车配置查询失败时的统一日志。
 */
internal fun queryFailureLogger(resultMsg: String?): (Throwable) -> Unit = { cause ->
    Logger2.d(
        "VehicleConfigManager",
        "queryBaseVehicleConfig failed: $resultMsg",
        cause,
        false
    )
}
