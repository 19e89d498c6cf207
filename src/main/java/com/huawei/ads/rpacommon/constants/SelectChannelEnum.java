/*
 * Channel selection states with integer codes 0 to 3.
 */
package com.huawei.ads.rpacommon.constants;

public enum SelectChannelEnum {
    NONE(0),
    UNKNOWN(1),
    SELECTED(2),
    UNSELECTED(3);

    private int val;

    SelectChannelEnum(int val2) {
        this.val = val2;
    }

    /**
     * An unmatched code maps to UNKNOWN (1), not NONE (0); for example, 7 gives UNKNOWN while 0
     * gives NONE.
     */
    public static SelectChannelEnum getSelectChannel(int val2) {
        for (SelectChannelEnum channel : SelectChannelEnum.values()) {
            if (channel.getVal() == val2) {
                return channel;
            }
        }
        return UNKNOWN;
    }

    public int getVal() {
        return this.val;
    }
}
