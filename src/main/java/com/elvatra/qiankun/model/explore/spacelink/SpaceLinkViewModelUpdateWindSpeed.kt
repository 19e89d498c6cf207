package com.elvatra.qiankun.model.explore.spacelink

import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId
import app.core.Logger2

/**
 * No range check here; any reported speed is stored as is.
 */
internal fun SpaceLinkViewModel.updateWindSpeed(zoneId: ZoneId, windSpeed: Int) {
    //find the target zone
    val info = airConditionInfos.firstOrNull { it.zoneId == zoneId }
    if (info != null) {
        //update data
        info.windSpeed = windSpeed
        //wind speed can reflect the AC is on or off
        info.switch = (windSpeed != 0)
        //if current window is the target window,update UI
        if (airConditionInfoLiveData.value?.zoneId == zoneId) {
            // Only the zone currently shown is republished; other zones update silently until
            // selected.
            _airConditionInfoLiveData.value = AirConditionInfo(info)
        }
    } else {
        Logger2.log("SpaceLinkViewModel", "no airConditionInfo find in zoneId=$zoneId")
    }
}
