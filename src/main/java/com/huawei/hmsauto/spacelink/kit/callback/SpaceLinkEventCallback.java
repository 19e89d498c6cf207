package com.huawei.hmsauto.spacelink.kit.callback;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feeler.entity.event.Event;

/**
 * callback
 *
 */
public interface SpaceLinkEventCallback {
    /**
     * data callback
     *
     * @param message received message
     */
    void onMessage(CommonMessage message);

    /**
     * event callback
     *
     * @param event received event
     */
    void onEvent(Event event);

    /**
     * connect state callback
     *
     * @param status connect state
     * @param peerDevice peer device
     */
    void onConnectStateChange(int status, PeerDevice peerDevice);

    /**
     * Devices discovered
     *
     * @param peerDevice found device
     */
    void onDeviceFound(PeerDevice peerDevice);
}
