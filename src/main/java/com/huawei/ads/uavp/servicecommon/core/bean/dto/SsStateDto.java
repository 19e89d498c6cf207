/*
 * Holds a parking-system state snapshot of vehicle power mode, system state and adsMode. It is
 * built from three ints or copied from another instance, and isPowerDowning derives a power-down
 * check from the first two.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import java.io.Serializable;

/**
 * 泊车系统状态
 *
 */
public class SsStateDto implements Serializable {
    private int vehiclePowerMode;
    private int ssState;
    private int adsMode;

    public SsStateDto() {
        // empty
    }

    public SsStateDto(int vehiclePowerMode, int ssState, int adsMode) {
        this.vehiclePowerMode = vehiclePowerMode;
        this.ssState = ssState;
        this.adsMode = adsMode;
    }

    /**
     * A null source leaves all three fields at 0, the same as the empty constructor.
     */
    public SsStateDto(SsStateDto percState) {
        if (percState == null) {
            return;
        }
        this.vehiclePowerMode = percState.vehiclePowerMode;
        this.ssState = percState.ssState;
        this.adsMode = percState.adsMode;
    }

    /**
     * 获取系统状态
     *
     * @return 返回系统状态
     */
    public int getSsState() {
        return ssState;
    }

    /**
     * 判断是否处于下电过程：电源模式不为2或系统状态不为1
     *
     * @return 是否处于下电过程
     */
    public boolean isPowerDowning() {
        // (2,1) gives false; (2,0) and (0,1) give true, and so does a default (0,0) instance.
        if (this.vehiclePowerMode != 2) {
            return true;
        } else if (this.ssState != 1) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "SsStateDto{"
                + "vehiclePowerMode=" + this.vehiclePowerMode + ", ssState="
                + this.ssState + ", adsMode=" + this.adsMode + '}';
    }
}
