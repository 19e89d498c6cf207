/*
 * Callbacks passed through HSExtManager.registerListener to HSManager, with one method each for a
 * found device, a connection state change and an event.
 */
package com.huawei.hmsauto.spacelink.kit.open;

import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.event.HSEvent;

public interface HSListener {
    void onConnectionStateChanged(int state, SpaceLinkDevice spaceLinkDevice, int extra);

    void onEvent(HSEvent event);

    void onFound(SpaceLinkDevice spaceLinkDevice);
}
