/*
 * Builds a heartbeat value from three bit fields: a fixed version value in bit 6, an online flag
 * in bit 5 and a rolling counter in the low five bits.
 */
package com.huawei.ads.rpacommon.heartbeat;

public class RollingCounterPattern implements HeartbeatPattern {
    private static final String TAG = "RollingCounter";

    private static final int PREPARE_SIGNAL_LOCATION = 5;

    private static final int COUNTER_ONLINE = 1;

    private static final int COUNTER_OFFLINE = 0;

    private static final int DEFAULT_VERSION_SIGNAL = 1;

    private static final int VERSION_SIGNAL_LOCATION = 6;

    private static final int COUNTER_MIN = 0;

    private static final int COUNTER_MAX = 31;

    private int versionControl;

    private int counter = 0;

    @Override
    public int heartBeatCount(boolean isOnline) {
        int b76 = 0;
        versionControl = DEFAULT_VERSION_SIGNAL << VERSION_SIGNAL_LOCATION;
        int b00 = 0;
        if (isOnline) {
            b00 = COUNTER_ONLINE << PREPARE_SIGNAL_LOCATION;
        }
        // The counter goes 1 to 31 and then wraps to 0, so the first call gives 1; for example,
        // online with counter 3 gives 64 + 32 + 3 = 99, and the largest value is 127.
        counter = counter < COUNTER_MAX ? ++counter : COUNTER_MIN;
        b76 = versionControl + counter + b00;
        return b76;
    }
}
