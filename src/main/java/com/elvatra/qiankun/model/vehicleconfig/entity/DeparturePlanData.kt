/*
 * Holds a battery heating notice that can be replaced and defaults to a fixed Chinese text.
 */
package com.elvatra.qiankun.model.vehicleconfig.entity

data class DeparturePlanData(var batteryHeatInfo: String = "仅支持电池温度低于0℃时启动，电池温度高于5℃停止预热")
