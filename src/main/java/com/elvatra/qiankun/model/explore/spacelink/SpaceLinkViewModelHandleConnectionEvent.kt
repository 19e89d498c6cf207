/*
 * Routes SpaceLink connection events by numeric id to connect-status and page-state updates of
 * SpaceLinkViewModel. PIN events are acted on only while the page is the car-selection page. BLE
 * auth success is acted on only for a device's first connection. Wi-Fi network requests are acted
 * on only while connecting or during a restore-connect operation. In every other case the event is
 * logged and dropped. A Wi-Fi request stores the network name and key in wlanInfo, and a later
 * network-connected event cancels and clears the pending Wi-Fi timeout job.
 */
package com.elvatra.qiankun.model.explore.spacelink

import app.core.Logger2

internal fun SpaceLinkViewModel.handleConnectionEvent(connectionEvent: com.huawei.hmsauto.feelerservice.hspacelink.entity.event.ConnectionEvent) {
    when (connectionEvent.eventId) {
        // PIN_INPUT
        1 -> {
            // Comparing with == true makes a null spaceLinkData value count as not on the
            // car-selection page, so the event is ignored.
            if (spaceLinkData.value?.isSelectCar == true) {
                updateConnectStatus(ConnectStateEnum.PIN_INPUT)
            } else {
                Logger2.log(
                    "SpaceLinkViewModel",
                    "current page is ${spaceLinkData.value?.state},not SELECT_CAR,no need handle PIN_INPUT event"
                )
            }
        }
        // PIN_VERIFY_ERROR
        2 -> {
            if (spaceLinkData.value?.isSelectCar == true) {
                // The attempts left, as reported by the event, travel with the error status.
                updateConnectStatus(ConnectStateEnum.PIN_VERIFY_ERROR, remainingPinAttempts = connectionEvent.remainingPinAttempts)
            } else {
                Logger2.log(
                    "SpaceLinkViewModel",
                    "current page is ${spaceLinkData.value?.state},not SELECT_CAR,no need handle PIN_VERIFY_ERROR event"
                )
            }
        }
        // BLE_AUTH_SUCCESS
        3 -> {
            if (currentDeviceInfoLiveData.value?.firstConnect == true) {
                updateConnectStatus(ConnectStateEnum.CONNECTING)
                // Besides the connect status, the page itself moves to CONNECTING with the
                // click-connect action.
                updateSpaceLinkData(SpaceLinkState.CONNECTING, SpaceLinkStateAction.CONNECTING_ACTION_CLICK_CONNECT)
            } else {
                Logger2.log(
                    "SpaceLinkViewModel",
                    "current page is ${spaceLinkData.value?.state}," +
                            "current device is not firstConnect,no need handle BLE_AUTH_SUCCESS event"
                )
            }
        }
        // NO_RECONNECTABLE_DEVICE
        4 -> {
            handleNoReconnectDeviceEvent()
        }
        // ADD_WIFI_NETWORK
        7 -> {
            // Accepted when the page is connecting, or when it is an operate page whose flow
            // action is restore-connect; an operate page with any other action is dropped.
            if (spaceLinkData.value?.isConnecting == true
                || (spaceLinkData.value?.isOperate == true
                        && flowStateAction == SpaceLinkStateAction.OPERATE_ACTION_RESTORE_CONNNECT)
            ) {
                Logger2.log("SpaceLinkViewModel", "wifi name is ${connectionEvent.sSid}")
                // wlanInfo is set before the status changes, so it already holds the new network
                // when CONNECT_WIFI is applied.
                wlanInfo = WlanInfo(connectionEvent.sSid, connectionEvent.key)
                updateConnectStatus(ConnectStateEnum.CONNECT_WIFI)
            } else {
                Logger2.log(
                    "SpaceLinkViewModel",
                    "current Page is ${spaceLinkData.value?.state},action=$flowStateAction,not connecting or not operate, no process"
                )
            }
        }
        // TARGET_NETWORK_CONNECTED
        8 -> {
            Logger2.log("SpaceLinkViewModel", "cancel wifi timeout job")
            // Nulling the field after cancel means a repeated event finds no job and does nothing.
            waitWifiConnectTimeoutJob?.cancel()
            waitWifiConnectTimeoutJob = null
        }
        else -> {
            Logger2.log(
                "SpaceLinkViewModel",
                "no need process the event,valid event is [PIN_INPUT，PIN_VERIFY_ERROR,BLE_AUTH_SUCCESS,NO_RECONNECTABLE_DEVICE,ADD_WIFI_NETWORK,TARGET_NETWORK_CONNECTED]"
            )
        }
    }
}
