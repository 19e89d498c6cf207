/*
 * Declares the start, stop, send and release operations of a communication server; disconnect does
 * nothing unless an implementation overrides it.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.server;

import com.huawei.hmsauto.feelerservice.hspacelink.entity.SpaceLinkDevice;

public interface IServer {
    void release();

    int start(String isdnNumber);

    void sendData(SpaceLinkDevice spaceLinkDevice, byte[] data);

    void stop();

    default void disconnect(SpaceLinkDevice spaceLinkDevice) {
    }
}
