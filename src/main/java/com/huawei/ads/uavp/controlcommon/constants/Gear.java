/*
 * Maps raw gear position ints to constants and their display letters.
 */
package com.huawei.ads.uavp.controlcommon.constants;

/**
 * vcuipc_gearboxgearposdisplay_d
 */
public enum Gear {
    /**
     * NONE and PARK both show "P", and REVERSE and RESERVED both show "R", so the icon alone
     * cannot tell these pairs apart.
     */
    NONE(0, "P"),
    PARK(1, "P"),
    REVERSE(2, "R"),
    NEUTRAL(3, "N"),
    DRIVE(4, "D"),
    RESERVED(5, "R");

    private static final String TAG = "Gear";

    private final int value;

    private final String icon;

    Gear(int state, String icon) {
        this.value = state;
        this.icon = icon;
    }

    /**
     * values to enum
     *
     * @param state the int the gear
     * @return the enum of gear
     */
    public static Gear getEnum(int state) {
        // Linear scan over values(). An unknown code such as 9 yields NONE rather than null, so
        // getEnum never returns null.
        for (Gear scu : values()) {
            if (state == scu.getValue()) {
                return scu;
            }
        }
        return NONE;
    }

    public String getIcon() {
        return icon;
    }

    public int getValue() {
        return value;
    }
}
