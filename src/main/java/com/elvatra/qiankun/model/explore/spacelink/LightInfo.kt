/*
 * Holds one light zone's mode, on/off and brightness, with enable flags and the brightness range
 * and step.
 */
package com.elvatra.qiankun.model.explore.spacelink

import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId

data class LightInfo(
    val zoneId: ZoneId,
    var mode: String?,
    var switchEnable: Boolean,
    var switch: Boolean,
    var brightEnable: Boolean,
    var bright: Int?,
    val minBrightness: Int,
    val maxBrightness: Int,
    val step: Int
) {
    /**
     * Copies every field, so the copy's var fields can change without altering the source.
     */
    constructor(lightInfo: LightInfo) : this(
        lightInfo.zoneId,
        lightInfo.mode,
        lightInfo.switchEnable,
        lightInfo.switch,
        lightInfo.brightEnable,
        lightInfo.bright,
        lightInfo.minBrightness,
        lightInfo.maxBrightness,
        lightInfo.step
    )
}
