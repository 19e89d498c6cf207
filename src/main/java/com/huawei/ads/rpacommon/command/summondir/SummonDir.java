/*
 * Park-out direction choices with integer codes 0 to 8, converted in both directions by getValue
 * and getEnum.
 */
package com.huawei.ads.rpacommon.command.summondir;

public enum SummonDir {
    UNKNOWN(0),
    PARALLEL_LEFT(1),
    PARALLEL_RIGHT(2),
    PERPENDICULAR_STRAIGHT(3),
    PERPENDICULAR_LEFT(4),
    PERPENDICULAR_RIGHT(5),
    PERPENDICULAR_LEFT_BACK(6),
    PERPENDICULAR_RIGHT_BACK(7),
    PERPENDICULAR_STRAIGHT_BACK(8);

    private final int value;

    SummonDir(int value) {
        this.value = value;
    }

    /**
     * Scans values() in order and returns null, not UNKNOWN, for any code outside 0 to 8, such as
     * 9 or -1.
     */
    public static SummonDir getEnum(int value) {
        for (SummonDir dir : SummonDir.values()) {
            if (value == dir.getValue()) {
                return dir;
            }
        }
        return null;
    }

    public int getValue() {
        return value;
    }
}
