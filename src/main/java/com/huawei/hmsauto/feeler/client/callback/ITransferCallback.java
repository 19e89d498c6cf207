package com.huawei.hmsauto.feeler.client.callback;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.client.entity.ConnectState;
import com.huawei.hmsauto.feeler.client.entity.PeerDevice;
import com.huawei.hmsauto.feeler.entity.event.Event;

/**
 * Receives discovery, incoming messages, failures, events and trusted-connection state changes
 * from peer devices.
 */
public interface ITransferCallback {

    /**
     * the method called when a device has been found
     */
    void onFound(PeerDevice peerDevice);

    /**
     * 收到车机的消息通知
     *
     * when received some message from other device
     */
    void onMessage(CommonMessage message);

    /**
     * 发送、接收消息异常
     * error
     */
    void onFailure(int code);

    /**
     * Has an empty default body, so implementers that do not care about events need not override
     * it.
     */
    default void onEvent(Event event) {}

    /**
     * 建立可信连接回调
     */
    void onConnectionStateChanged(@ConnectState.State int connectedState, PeerDevice peerDevice);
}
