package com.huawei.hmsauto.feelerservice.hspacelink.entity;

/**
 * 空间互联通道类型: the link a client and server set up. The type value travels in Message.arg1
 * between the state machines. ALL stands for every channel at once (e.g. to tear all down).
 */
public enum ChannelType {
    ALL(0),
    GATT(1),
    WIFI_AP(2),
    WIFI_P2P(3),
    WIFI_AP_COAP(4),
    WIFI_P2P_COAP(5);

    private final int type;

    ChannelType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
