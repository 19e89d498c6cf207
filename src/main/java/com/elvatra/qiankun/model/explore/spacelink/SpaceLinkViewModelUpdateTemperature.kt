package com.elvatra.qiankun.model.explore.spacelink

import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId
import app.core.Logger2

/**
 * Applies a reported temperature to the matching zone; values outside that zone's [min, max] are
 * dropped and leave the stored value unchanged.
 */
internal fun SpaceLinkViewModel.updateTemperature(zoneId: ZoneId, temperature: Float) {
    //find the target zone
    val info = airConditionInfos.firstOrNull { it.zoneId == zoneId }
    if (info != null) {
        // if the temperature not in valid range,just ignore it
        if (!(info.maxTemperature < temperature) && !(info.minTemperature > temperature)) {
            //update data
            info.temperature = temperature
            //if current window is the target window,update UI
            if (airConditionInfoLiveData.value?.zoneId == zoneId) {
                // A fresh copy is posted so observers see a new object rather than the mutated
                // list entry.
                _airConditionInfoLiveData.value = AirConditionInfo(info)
            }
        } else {
            Logger2.log(
                "SpaceLinkViewModel",
                "the valid temp range is [${info.minTemperature},${info.maxTemperature}]," +
                        "report value is $temperature,no process"
            )
        }
    } else {
        Logger2.log("SpaceLinkViewModel", "no airConditionInfo find in zoneId=$zoneId")
    }
}
