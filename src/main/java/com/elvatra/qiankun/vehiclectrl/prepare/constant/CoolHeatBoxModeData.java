/*
 * Pairs each cool/heat box mode with a display label and an integer code, read through getMode and
 * getNum.
 */
package com.elvatra.qiankun.vehiclectrl.prepare.constant;

/**
 * 冷暖箱枚举
 */
public enum CoolHeatBoxModeData {

    COOL("制冷", 2),
    HEAT("制热", 3), ;

    CoolHeatBoxModeData(String mode, int num) {
        this.mode = mode;
        this.num = num;
    }

    private final String mode;
    private final int num;

    public final String getMode() {
        return mode;
    }

    public final int getNum() {
        return num;
    }
}
