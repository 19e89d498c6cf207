/*
 * Holds integer min and max bounds for cooling and for heating.
 */
package com.elvatra.qiankun.model.vehicleconfig.entity

data class CoolHeatBoxTemp(
    val coolMin: Int,
    val coolMax: Int,
    val heatMin: Int,
    val heatMax: Int,
)
