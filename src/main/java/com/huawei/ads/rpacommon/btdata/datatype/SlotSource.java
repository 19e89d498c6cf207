/*
 * Converts a numeric source code to NONE, CAMERA, LIDAR or MIXED by matching each constant's
 * value; an unmatched code such as 7 returns NONE.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

/**
 * 车位来源
 *
 */
public enum SlotSource {
    NONE(0),
    CAMERA(1),
    LIDAR(2),
    MIXED(3);

    private final int value;

    SlotSource(int value) {
        this.value = value;
    }

    public static SlotSource getEnum(int val) {
        for (SlotSource enums : SlotSource.values()) {
            if (val == enums.getValue()) {
                return enums;
            }
        }
        return NONE;
    }

    public int getValue() {
        return value;
    }
}
