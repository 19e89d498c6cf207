/*
 * Simple on/off climate request with an optional run time and a target temperature.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;

/**
 * 空调承载实体
 *
 */
public class AirConditionReq implements Serializable {

    private static final long serialVersionUID = 7219978764122137421L;

    private boolean enabled;

    /**
     * Boxed, so null means no run time was given.
     */
    private Integer runTime;

    /**
     * Primitive int: an unset temperature reads as 0.
     */
    private int targetTemp;

    public Integer getRunTime() {
        return runTime;
    }

    public int getTargetTemp() {
        return targetTemp;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRunTime(Integer runTime) {
        this.runTime = runTime;
    }

    public void setTargetTemp(int targetTemp) {
        this.targetTemp = targetTemp;
    }
}
