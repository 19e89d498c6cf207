/*
 * Client-side contract for connecting to, disconnecting from and sending bytes to a
 * SpaceLinkDevice, plus release. The CoAP variants default to empty bodies, so implementations
 * without CoAP need not override them.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.client;

import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;

public interface IClient {
    void connect(SpaceLinkDevice targetSpaceLinkDeviceInfo);

    void disconnect(SpaceLinkDevice targetSpaceLinkDeviceInfo);

    void sendData(SpaceLinkDevice targetSpaceLinkDeviceInfo, byte[] bytes);

    default void disconnectByCoap(SpaceLinkDevice targetSpaceLinkDeviceInfo, byte[] bytes) {
    }

    default void sendDataByCoap(SpaceLinkDevice targetSpaceLinkDeviceInfo, byte[] bytes, boolean disMsg, HSCoapClient.IActionCallback actionCallback) {
    }

    void release();
}
