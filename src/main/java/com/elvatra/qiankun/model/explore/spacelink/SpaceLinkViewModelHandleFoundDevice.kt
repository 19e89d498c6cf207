/*
 * Records a discovered device, publishes the updated device list, then lets the current page state
 * pick the follow-up. Initial, searching and no-car pages each have their own handler; any other
 * state, including a null value, only logs.
 */
package com.elvatra.qiankun.model.explore.spacelink

import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice
import app.core.Logger2

internal fun SpaceLinkViewModel.handleFoundDevice(device: SpaceLinkDevice) {
    val deviceList = addDevice(device)
    // toList() publishes a new list rather than the list addDevice returned.
    _deviceInfoLiveData.value = deviceList.toList()
    when (spaceLinkData.value?.state) {
        //discovered device in initial state
        SpaceLinkState.INITIAL -> processOnFoundInInitPage(device)
        //discovered device in searching state
        SpaceLinkState.SEARCHING -> processOnFoundInSearchingPage()
        //discover device in no car state
        SpaceLinkState.SEARCH_NO_CAR -> processOnFoundInSearchNoCarPage()
        else -> {
            Logger2.log(
                "SpaceLinkViewModel",
                "current page=${spaceLinkData.value?.state},action=$flowStateAction, no need process onFound event"
            )
        }
    }
}
