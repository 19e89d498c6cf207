/*
 * Codes a parking slot's allowed direction as an integer with a Chinese note, and converts
 * received integers back to constants with getEnum.
 */
package com.huawei.ads.uavp.uavpbase.enums;

public enum ParkSlotDirection {
    NONE(0, "车端默认值,按UI不支持处理"),
    TAIL(1, "车尾"),
    HEAD(2, "车头"),
    BOTH(3, "车端默认值,按UI车头车尾都支持处理");

    private int value;
    private String description;

    ParkSlotDirection(int value, String description) {
        this.value = value;
        this.description = description;
    }

    public static ParkSlotDirection getEnum(int type) {
        for (ParkSlotDirection typeItem : values()) {
            if (type == typeItem.getValue()) {
                return typeItem;
            }
        }
        // Any code outside 0 to 3, e.g. 7, falls back to TAIL rather than NONE.
        return TAIL;
    }

    public int getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }
}
