/*
 * Stores a reported seat vent level on the cached seat entry for a zone when the vent gear list
 * allows it, then refreshes the published seat if it shows that zone.
 */
package com.elvatra.qiankun.model.explore.spacelink

import app.core.Logger2
import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId

internal fun SpaceLinkViewModel.updateSeatVentLevel(seatVentLevel: Int, zoneId: ZoneId) {
    // Only the first entry matching the zone is updated; with none, only a log line results.
    this.seatInfos.firstOrNull { it.zoneId == zoneId }
        ?.also { seatInfo ->
            if (seatInfo.ventGearList?.contains(seatVentLevel) ?: false) {
                seatInfo.seatVentLevel = seatVentLevel
                seatInfoLiveData.value?.let { oldLiveData ->
                    if (oldLiveData.zoneId == zoneId) {
                        _seatInfoLiveData.value = SeatInfo(seatInfo)
                    }
                }
            } else {
                Logger2.warn("SpaceLinkViewModel", "valid vent level is ${seatInfo.ventGearList},report value is invalid,no process")
            }
        } ?: run {
        Logger2.i("SpaceLinkViewModel", "seat info not find ,check why not init")
    }
}
