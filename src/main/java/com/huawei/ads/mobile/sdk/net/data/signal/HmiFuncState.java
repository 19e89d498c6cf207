/*
 * Decodes an integer HMI function state into one of four constants, codes 0 to 3; getEnum returns
 * FUNC_OFF for any other value, such as 4 or -1.
 */
package com.huawei.ads.mobile.sdk.net.data.signal;

/**
 * Hmi func state
 *
 */
public enum HmiFuncState {
    FUNC_OFF(0),
    FUNC_PRECHECK(1),
    FUNC_STANDBY(2),
    FUNC_RUNNING(3);

    private final int val;

    HmiFuncState(int val) {
        this.val = val;
    }

    public static HmiFuncState getEnum(int param) {
        for (HmiFuncState item : HmiFuncState.values()) {
            if (item.getVal() == param) {
                return item;
            }
        }

        return FUNC_OFF;
    }

    public int getVal() {
        return val;
    }
}
