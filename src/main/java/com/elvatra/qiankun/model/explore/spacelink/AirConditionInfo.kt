/*
 * Holds one climate zone's state: on/off, temperature and fan speed, plus the temperature range
 * and step. The copy constructor gives an independent instance to edit, and currentZoneStr turns
 * the zone into a label.
 */
package com.elvatra.qiankun.model.explore.spacelink

import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId

data class AirConditionInfo(
    val zoneId: ZoneId,
    var switch: Boolean,
    var temperature: Float?,
    var windSpeed: Int?,
    val minTemperature: Float = 0f,
    val maxTemperature: Float = 0f,
    val step: Float = 0f
) {
    /**
     * Copies every field, so changing the copy's switch, temperature or windSpeed leaves the
     * source untouched.
     */
    constructor(airConditionInfo: AirConditionInfo) : this(
        airConditionInfo.zoneId,
        airConditionInfo.switch,
        airConditionInfo.temperature,
        airConditionInfo.windSpeed,
        airConditionInfo.minTemperature,
        airConditionInfo.maxTemperature,
        airConditionInfo.step
    )

    /**
     * Six zones get fixed labels, and any other zone shows "--".
     */
    val currentZoneStr
        get() = when (zoneId) {
            ZoneId.ROW1 -> "前排"
            ZoneId.ROW1_LEFT -> "主驾"
            ZoneId.ROW1_RIGHT -> "副驾"
            ZoneId.ROW2 -> "后排"
            ZoneId.ROW2_LEFT -> "后排左"
            ZoneId.ROW2_RIGHT -> "后排右"
            else -> "--"
        }

}
