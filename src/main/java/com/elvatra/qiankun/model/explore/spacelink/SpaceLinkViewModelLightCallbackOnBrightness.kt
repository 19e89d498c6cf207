/*
 * Handles a brightness report for one zone by finding that zone's entry in lightInfos and ignoring
 * values outside its range. Otherwise it stores the value and republishes it only if that zone is
 * the one currently displayed.
 */
package com.elvatra.qiankun.model.explore.spacelink

import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId
import app.core.Logger2

/**
 * description: 灯光亮度
 */
internal suspend fun SpaceLinkViewModel.lightCallbackOnBrightness(
    brightness: Int,
    zoneId: ZoneId
) {
    val info = lightInfos.firstOrNull { (zoneId == it.zoneId) }
    if (info == null) {
        Logger2.d("SpaceLinkViewModel", "no lightInfo find in zoneId=$zoneId")
        return
    }
    // Both bounds are inclusive: with min 1 and max 10, a value of 10 is stored and 11 returns
    // before bright changes.
    if (brightness > info.maxBrightness || brightness < info.minBrightness) {
        Logger2.d(
            "SpaceLinkViewModel",
            "bright valid level range [${info.minBrightness},${info.maxBrightness}],report value is p0,no process"
        )
        return
    }
    info.bright = brightness
    if (lightInfoLiveData.value?.zoneId == zoneId) {
        _lightInfoLiveData.value = LightInfo(info)
    }
}
