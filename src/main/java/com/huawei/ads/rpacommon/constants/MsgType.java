/*
 * Message transport types with codes 0 and 1 and no reverse lookup; unlike ChannelEnum, WIFI is 1
 * here, not 2.
 */
package com.huawei.ads.rpacommon.constants;

public enum MsgType {
    BLUETOOTH(0),
    WIFI(1);

    private int val;

    MsgType(int val2) {
        this.val = val2;
    }

    public int getVal() {
        return this.val;
    }
}
