/*
 * Extended climate command: cmdType selects the function through the nested CmdType keys, and the
 * other fields carry its on/off state, hvac type, run time, target mode and temperature.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;

/**
 * 空调承载实体
 *
 */
public class AirConditionV2Req implements Serializable {

    /**
     * Plain int constants; no setter checks its argument against them, so any Integer is stored as
     * given.
     */
    public static final int AIR_CONDITION_AUTO = 1;

    public static final int AIR_CONDITION_ELECTRIC = 2;

    /**
     * TARGET_HI_MODE and TARGET_LO_MODE reuse the values 2 and 1 of the constants above, so a
     * stored number alone does not show which group it came from.
     */
    public static final int TARGET_HI_MODE = 2;

    public static final int TARGET_LO_MODE = 1;

    /**
     * Holds a CmdType key, not an ordinal: store CmdType.FRONT_DEFROST.getKey(), which is 2,
     * whereas its ordinal() is 1.
     */
    private Integer cmdType;

    private boolean enabled;

    private Integer hvacType;

    private Integer runTime;

    private Integer targetMode;

    private Integer targetTemp;

    public Integer getCmdType() {
        return cmdType;
    }

    public Integer getHvacType() {
        return hvacType;
    }

    public Integer getRunTime() {
        return runTime;
    }

    public Integer getTargetMode() {
        return targetMode;
    }

    public Integer getTargetTemp() {
        return targetTemp;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setCmdType(Integer cmdType) {
        this.cmdType = cmdType;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setHvacType(Integer hvacType) {
        this.hvacType = hvacType;
    }

    public void setRunTime(Integer runTime) {
        this.runTime = runTime;
    }

    public void setTargetMode(Integer targetMode) {
        this.targetMode = targetMode;
    }

    public void setTargetTemp(Integer targetTemp) {
        this.targetTemp = targetTemp;
    }

    /**
     * 远程空调控制类型
     *
     */
    public enum CmdType {
        /**
         * 空调控制
         */
        AIR_CONDITION(1),

        /**
         * 前风挡玻璃除霜
         */
        FRONT_DEFROST(2),

        /**
         * 后风挡玻璃除霜
         */
        BACK_DEFROST(3),

        /**
         * 空气净化
         */
        AIR_PURIFIER(4);

        int key;

        /**
         * Keys run 1 to 4 in declaration order; there is no lookup from number back to constant
         * here.
         */
        CmdType(int key) {
            this.key = key;
        }

        public int getKey() {
            return key;
        }
    }
}
