/*
 * Listener for channel-level traffic: connect and disconnect per channel type and device, and raw
 * bytes arriving either from a server side, tagged with a device, or from a client side, tagged
 * with its ClientOperator.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.callback;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feelerservice.hspacelink.communication.client.ClientOperator;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.ChannelType;
import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;

public interface CommunicationCallback {
    void onConnected(@NonNull ChannelType type, @NonNull SpaceLinkDevice device);

    void onDisconnected(@NonNull ChannelType type, @NonNull SpaceLinkDevice device, int status);

    void onDataReceivedFromServer(@NonNull ChannelType type, SpaceLinkDevice device,
                                  @NonNull byte[] data);

    void onDataReceivedFromClient(@NonNull ChannelType type, @NonNull ClientOperator clientOperator,
                                  @NonNull byte[] data);

    /**
     * All three default methods have empty bodies, so implementers override only the notifications
     * they need.
     */
    default void onTargetNetworkConnected() {

    }

    default void onConnecting(@NonNull ChannelType type, @NonNull SpaceLinkDevice device) {
    }

    default void addWifiNetWork(@NonNull String ssid, @NonNull String passwd) {
    }
}
