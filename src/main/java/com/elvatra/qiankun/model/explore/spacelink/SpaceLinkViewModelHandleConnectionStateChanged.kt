/*
 * Sends a SpaceLink connection-state event type to its handler: 4 to connected, 0 to
 * connect-failed with the reason, 1 to connecting and 2 to BLE-only connected. Any other type is
 * only logged, and handlers run in the caller's suspend context.
 */
package com.elvatra.qiankun.model.explore.spacelink

import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice
import app.core.Logger2

// event types reported by the SpaceLink SDK
internal suspend fun SpaceLinkViewModel.handleConnectionStateChanged(eventType: Int, device: SpaceLinkDevice?, reason: Int) {
    when (eventType) {
        4 -> handleConnectedEvent(device)
        0 -> {
            handleConnectFailEvent(device, reason)
        }
        1 -> {
            handleConnectingEvent(device)
        }
        2 -> {
            handleOnlyBleConnected(device)
        }
        else -> {
            Logger2.log("SpaceLinkViewModel", "no need process event:$eventType")
        }
    }
}
