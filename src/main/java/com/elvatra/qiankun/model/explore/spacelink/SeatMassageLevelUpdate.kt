/*
 * Stores a reported seat massage level on the cached seat entry for a zone, rejecting levels
 * absent from that seat's massage gear list.
 */
package com.elvatra.qiankun.model.explore.spacelink

import app.core.Logger2
import com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums.ZoneId

internal fun SpaceLinkViewModel.updateSeatMassageLevel(seatMassageLevel: Int, zoneId: ZoneId) {
    this.seatInfos.firstOrNull { it.zoneId == zoneId }
        ?.also { seatInfo ->
            if (seatInfo.massageGearList?.contains(seatMassageLevel) ?: false) {
                seatInfo.seatMassageLevel = seatMassageLevel
                // With no value currently published, or a different zone shown, the entry changes
                // silently without notifying observers.
                seatInfoLiveData.value?.let { oldLiveData ->
                    if (oldLiveData.zoneId == zoneId) {
                        // A fresh SeatInfo instance is posted, not the mutated entry itself.
                        _seatInfoLiveData.value = SeatInfo(seatInfo)
                    }
                }
            } else {
                Logger2.warn("SpaceLinkViewModel", "valid massage level is ${seatInfo.massageGearList},report value is invalid,no process")
            }
        } ?: run {
        Logger2.i("SpaceLinkViewModel", "seat info not find ,check why not init")
    }
}
