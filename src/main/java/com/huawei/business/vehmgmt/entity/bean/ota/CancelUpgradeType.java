/*
 * Pairs the two cancel kinds with the integer codes 1 and 2, exposed by value(). No constant maps
 * to 0.
 */
package com.huawei.business.vehmgmt.entity.bean.ota;

/**
 * ota取消升级类型枚举
 *
 */

public enum CancelUpgradeType {
    // 取消安装
    INSTALL(1),

    // 取消预约
    APPOINTMENT(2);

    private int value;

    CancelUpgradeType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
