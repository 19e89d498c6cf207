/*
 * Codes a slot's side position as an integer with a Chinese label; getEnum decodes the full 0 to 3
 * range, while getPoseEnum and getPoseValue map only LEFT and RIGHT and treat every other value as
 * centered.
 */
package com.huawei.ads.uavp.uavpbase.enums;

/**
 * 车位位置
 */
public enum ParkSlotSideType {
    LEFT(0, "靠左"),
    CENTER(1, "居中"),
    RIGHT(2, "靠右"),
    BUTT(3, "开门特性");

    private int value;
    private String description;

    ParkSlotSideType(int value, String description) {
        this.value = value;
        this.description = description;
    }

    public static ParkSlotSideType getEnum(int type) {
        for (ParkSlotSideType typeItem : values()) {
            if (type == typeItem.getValue()) {
                return typeItem;
            }
        }
        // Unknown codes, e.g. 5, fall back to CENTER.
        return CENTER;
    }

    public static ParkSlotSideType getPoseEnum(int type) {
        if (type == 0) {
            return LEFT;
        } else if (type == 2) {
            return RIGHT;
        }
        return CENTER;
    }

    public static int getPoseValue(ParkSlotSideType sideType) {
        if (sideType == LEFT) {
            return 0;
        } else if (sideType == RIGHT) {
            return 2;
        }
        // CENTER, BUTT and null all map to 1.
        return 1;
    }

    public int getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }
}
