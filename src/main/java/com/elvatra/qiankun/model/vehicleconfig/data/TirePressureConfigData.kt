/*
 * Tire pressure config values, each kept as a nullable string.
 */
package com.elvatra.qiankun.model.vehicleconfig.data

data class TirePressureConfigData(
    val configName: String?, //胎压检测配置名称
    val normalTirePressure: String?, //正常胎压
    val tireAlarmPercentage: String? //胎压报警百分比
)
