/*
 * Ranks flash failure severity as integer codes 0 to 2, read through value(). Per the constant
 * comments, code 0 means no error, and at code 2 the upgraded ECUs cannot start.
 */
package com.huawei.business.vehmgmt.entity.bean.ota;

/**
 * flash错误等级枚举
 *
 */

public enum FlashErrorLevel {
    // 未出现错误
    ERROR_NO_STARTUP(0),

    // 启动包除原有ecu外的其他flash升级失败，已升级的ecu正常启动
    ERROR_ONLY_NON_ECU_NO_STARTUP(1),

    // 启动包原有ecu flash升级失败，已升级的ecu无法正常启动
    ERROR_ECU_NO_STARTUP(2);

    private int value;

    FlashErrorLevel(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
