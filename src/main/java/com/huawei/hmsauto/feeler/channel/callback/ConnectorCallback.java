package com.huawei.hmsauto.feeler.channel.callback;

/**
 * Told by a socket connector when its connection is lost.
 */
public interface ConnectorCallback {
    void onDisconnect(int reason);
}
