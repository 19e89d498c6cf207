/*
 * Two-state flag for a non-VPD task; isNonVpdTaskActive is true only for ACTIVE.
 */
package com.huawei.ads.uavp.controlcommon.bean.enums;

/**
 * 大泊车-非vpd停车状态
 *
 */
public enum NonVpdRealState {
    /**
     * 无非vpd任务
     */
    OFF,
    /**
     * 有非vpd任务
     */
    ACTIVE;

    public boolean isNonVpdTaskActive() {
        return this.compareTo(ACTIVE) == 0;
    }
}
