/*
 * Maps a numeric gear signal to a gear and a string resource id by searching the constants in
 * order, falling back to NONE for any value that matches no constant.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

import com.huawei.releaseadssdk.R;

/**
 * 档位
 *
 */
public enum Gear {
    /**
     * NONE reuses the park string, so an unknown value such as 9 resolves to NONE and shows the
     * same text as PARK.
     */
    NONE(0, R.string.park_gear),
    PARK(1, R.string.park_gear),
    REVERSE(2, R.string.reverse_gear),
    NEUTRAL(3, R.string.neutral_gear),
    DRIVE(4, R.string.drive_gear),
    RESERVED(5, R.string.reversed_gear);

    private static final String TAG = "Gear";

    private final int value;

    private final int icon;

    Gear(int val, int icon) {
        this.value = val;
        this.icon = icon;
    }

    public static Gear getEnum(int value) {
        for (Gear enums : Gear.values()) {
            if (value == enums.getValue()) {
                return enums;
            }
        }
        return NONE;
    }

    /**
     * gear
     *
     * @param value parseInt
     * @return Gear
     */
    public static Gear getGear(int value) {
        return getEnum(value);
    }

    public int getIcon() {
        return icon;
    }

    public int getValue() {
        return value;
    }
}
