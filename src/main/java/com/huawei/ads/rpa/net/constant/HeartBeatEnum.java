/*
 * Device heartbeat states, each keyed by an int value.
 */
package com.huawei.ads.rpa.net.constant;

/**
 * 设备心跳状态
 */
public enum HeartBeatEnum {
    /**
     * 注册过期或其他
     */
    INVALID(0),

    /**
     * 在线
     */
    ONLINE(1),

    /**
     * 下线
     */
    OFFLINE(0);

    private int val;

    HeartBeatEnum(int val) {
        this.val = val;
    }

    public int getVal() {
        return val;
    }

    /**
     * INVALID and OFFLINE both use 0 and INVALID is declared first, so a lookup of 0 returns
     * INVALID; 1 returns ONLINE, and any other value also returns INVALID.
     */
    public static HeartBeatEnum getHeartBeatValue(int currentVal) {
        HeartBeatEnum[] enums = HeartBeatEnum.values();
        for (HeartBeatEnum anEnum : enums) {
            if (anEnum.getVal() == currentVal) {
                return anEnum;
            }
        }
        return INVALID;
    }
}
