/*
 * Communication channels with integer codes that getChannel maps back to constants.
 */
package com.huawei.ads.rpacommon.constants;

public enum ChannelEnum {
    UNKNOWN(0),
    BLE(1),
    WIFI(2);

    private int val;

    ChannelEnum(int val2) {
        this.val = val2;
    }

    /**
     * Compares val directly, so any unlisted code, such as 3 or -1, returns UNKNOWN rather than
     * null.
     */
    public static ChannelEnum getChannel(int val2) {
        for (ChannelEnum channel : ChannelEnum.values()) {
            if (channel.val == val2) {
                return channel;
            }
        }
        return UNKNOWN;
    }

    public int getVal() {
        return this.val;
    }
}
