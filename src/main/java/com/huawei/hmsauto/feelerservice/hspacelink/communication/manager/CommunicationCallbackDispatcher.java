/*
 * Turns one connection-state event into a Consumer of callbacks. The constructor captures a
 * channel type, a device and an action flag, and each accept call passes that same pair to the
 * given CommunicationCallback as either connected or connecting.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.manager;

import com.huawei.hmsauto.feelerservice.hspacelink.communication.callback.CommunicationCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;

import java.util.function.Consumer;

public final class CommunicationCallbackDispatcher implements Consumer {
    // 0 dispatches through CommunicationCallbackImpl, any other value through CommunicationManager
    public final int action;
    public final ChannelType channelType;
    public final SpaceLinkDevice device;

    public CommunicationCallbackDispatcher(ChannelType channelType, SpaceLinkDevice slDevice, int i) {
        this.action = i;
        this.channelType = channelType;
        this.device = slDevice;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.action;
        ChannelType channelType = this.channelType;
        SpaceLinkDevice slDevice = this.device;
        // Any argument that is not a CommunicationCallback fails here with ClassCastException.
        CommunicationCallback callback = (CommunicationCallback) obj;
        // Action 0 reports onConnected, and any nonzero value, such as 1 or -1, reports
        // onConnecting.
        if (i != 0) {
            callback.onConnecting(channelType, slDevice);
        } else {
            callback.onConnected(channelType, slDevice);
        }
    }
}
