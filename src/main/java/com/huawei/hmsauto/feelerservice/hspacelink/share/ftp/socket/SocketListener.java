package com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.socket;

/**
 * client listener
 */
public interface SocketListener {
    /**
     * called when connect success
     */
    void onConnected();

    /**
     * called when connect lost
     */
    void onDisconnected();

    /**
     * called when receive data
     *
     * @param data received data
     */
    void onData(byte[] data);

    /**
     * called when receive error
     */
    void onReceiveError();

    /**
     * called when send error
     */
    void onSendError();
}
