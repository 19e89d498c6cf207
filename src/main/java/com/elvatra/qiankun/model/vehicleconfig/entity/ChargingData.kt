/*
 * Carries an optional current in amperes, an optional voltage in volts and an efficiency that can
 * be changed later.
 */
package com.elvatra.qiankun.model.vehicleconfig.entity

data class ChargingData(
    val current: Double? = null,   // A
    val voltage: Double? = null,   // V
    var efficiency: Double? = null
)
