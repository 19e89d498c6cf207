/*
 * Power statuses with fixed integer codes 1 to 4, which getValue returns.
 */
package com.huawei.ads.rpacommon.command.pwr;

public enum PwrStatus {
    POWER_ON(1),
    POWER_OFF(2),
    READY(3),
    UNREADY(4);

    private final int value;

    PwrStatus(int value) {
        this.value = value;
    }
    public int getValue() {
        return value;
    }
}
