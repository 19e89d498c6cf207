/*
 * Maps the online flag to a fixed heartbeat value, 2 when online and 1 when offline, and keeps no
 * counter between calls.
 */
package com.huawei.ads.rpacommon.heartbeat;

public class BaseCounterPattern implements HeartbeatPattern {

    private static final int OFFLINE = 1;

    private static final int ONLINE = 2;

    @Override
    public int heartBeatCount(boolean isOnline) {
        if (!isOnline) {
            return OFFLINE;
        }
        return ONLINE;
    }
}
