/*
 * Stores a reported seat heat level on the cached seat entry for a zone and republishes it when
 * that zone's seat is the one currently shown.
 */
package com.elvatra.qiankun.model.explore.spacelink

import app.core.Logger2
import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId

internal fun SpaceLinkViewModel.updateSeatHeatLevel(seatHeatLevel: Int, zoneId: ZoneId) {
    this.seatInfos.firstOrNull { it.zoneId == zoneId }
        ?.also { seatInfo ->
            if (seatInfo.heatGearList?.contains(seatHeatLevel) ?: false) {
                seatInfo.seatHeatLevel = seatHeatLevel
                seatInfoLiveData.value?.let { oldLiveData ->
                    if (oldLiveData.zoneId == zoneId) {
                        _seatInfoLiveData.value = SeatInfo(seatInfo)
                    }
                }
            } else {
                Logger2.warn("SpaceLinkViewModel", "valid seat level is ${seatInfo.heatGearList},report value is invalid,no process")
            }
        } ?: run {
        Logger2.i("SpaceLinkViewModel", "seat info not find ,check why not init")
    }
}
