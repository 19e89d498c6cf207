/*
 * Receives raw bytes read from a socket and the notice that the socket has disconnected.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.callback;

import androidx.annotation.NonNull;

public interface SocketCallback {
    void onDataReceived(@NonNull byte[] data);

    void onSocketDisconnected();
}
