/*
 * Wraps the single integer autoCloseSoc setting for the thermal box.
 */
package com.elvatra.qiankun.model.vehicleconfig.entity

data class ThermalBoxData(val autoCloseSoc: Int)
