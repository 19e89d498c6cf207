/*
 * Base for one connected client peer: it holds the peer's id and, with the two-argument
 * constructor only, its IP; otherwise the IP stays null. Subclasses send, receive and close.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.client;

public abstract class ClientOperator {
    private String mClientId;

    private String ipAddress;

    public ClientOperator(String clientId) {
        mClientId = clientId;
    }

    public ClientOperator(String ip, String clientId) {
        ipAddress = ip;
        mClientId = clientId;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public abstract boolean sendData(byte[] data);

    public abstract void close();

    public abstract void receiveData();
}
