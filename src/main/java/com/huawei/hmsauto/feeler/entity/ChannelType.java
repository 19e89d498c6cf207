/*
 * Lists the link kinds a device can use. Every kind except ILLEGAL (0) has a distinct single-bit
 * code, so codes can be OR-ed into a channel mask, and each carries a flag saying whether the link
 * needs heartbeats.
 */
package com.huawei.hmsauto.feeler.entity;

/**
 * 通道类型枚举类
 */
public enum ChannelType {
    ILLEGAL(0, false),
    BLE(1, false),
    BR(1 << 1, false),
    P2P(1 << 2, true),
    WIFI(1 << 3, true),
    MQTT(1 << 4, false);

    private int code;
    private boolean isNeedHeartbeat;

    ChannelType(int code, boolean isNeedHeartbeat) {
        this.code = code;
        this.isNeedHeartbeat = isNeedHeartbeat;
    }

    public int getCode() {
        return code;
    }

    public boolean isNeedHeartbeat() {
        return isNeedHeartbeat;
    }
}
