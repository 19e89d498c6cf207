/*
 * Holds a driving report switch flag and an optional mark URL.
 */
package com.elvatra.qiankun.model.vehicleconfig.data

data class DrivingReportSwitchConfig(
    val enabled: Int, // 是否开启
    val markUrl: String?
);
