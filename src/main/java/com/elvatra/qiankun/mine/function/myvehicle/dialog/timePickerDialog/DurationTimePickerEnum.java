/*
 * Lists the duration choices offered by a time picker, each pairing a fixed number from 0 to 4
 * with a display label.
 */
package com.elvatra.qiankun.mine.function.myvehicle.dialog.timePickerDialog;

import app.core.DurationTimePickerCompanion;

public enum DurationTimePickerEnum {

    DAY(0, "一天"),
    WEEK(1, "一周"),
    MONTH(2, "一个月"),
    FOREVER(3, "永久"),
    CUSTOM(4, "自定义");


    public static final DurationTimePickerCompanion Companion = new DurationTimePickerCompanion();

    private final String desc;
    /**
     * Stored separately from ordinal(), so reordering the constants does not change it.
     */
    private final int value;

    DurationTimePickerEnum(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }


    public final String getDesc() {
        return desc;
    }


    public final int getValue() {
        return value;
    }
}
