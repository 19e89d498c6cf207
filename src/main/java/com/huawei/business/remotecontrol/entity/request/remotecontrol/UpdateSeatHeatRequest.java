package com.huawei.business.remotecontrol.entity.request.remotecontrol;

import com.huawei.business.basebiz.bean.VehicleInfo;

/**
 * 描述：UpdateSeatHeatRequest
 *
 */
public class UpdateSeatHeatRequest {
    /**
     * Boxed Integers so an unset seat stays null; each seat has a Level and a Switch set
     * separately, with no check that they agree.
     */
    private Integer copilotLevel;

    private Integer copilotSwitch;

    private Integer leftBackLevel;

    private Integer leftBackSwitch;

    private Integer masterLevel;

    private Integer masterSwitch;

    private Integer rightBackLevel;

    private Integer rightBackSwitch;

    /**
     * runTime is one value for the whole request, not per seat, and may be null.
     */
    private Integer runTime;

    /**
     * 车辆信息
     */
    public static final class InnerClass {
        private VehicleInfo vehicleInfo;
    }

    /**
     * getCopilotLevel
     *
     * @return Integer copilotLevel
     */
    public Integer getCopilotLevel() {
        // Getters may return null; unboxing without a check throws.
        return copilotLevel;
    }

    /**
     * getCopilotSwitch
     *
     * @return Integer copilotSwitch
     */
    public Integer getCopilotSwitch() {
        return copilotSwitch;
    }

    /**
     * getLeftBackLevel
     *
     * @return Integer leftBackLevel
     */
    public Integer getLeftBackLevel() {
        return leftBackLevel;
    }

    /**
     * getLeftBackSwitch
     *
     * @return Integer leftBackSwitch
     */
    public Integer getLeftBackSwitch() {
        return leftBackSwitch;
    }

    /**
     * getMasterLevel
     *
     * @return Integer masterLevel
     */
    public Integer getMasterLevel() {
        return masterLevel;
    }

    /**
     * getMasterSwitch
     *
     * @return Integer masterSwitch
     */
    public Integer getMasterSwitch() {
        return masterSwitch;
    }

    /**
     * getRightBackLevel
     *
     * @return Integer rightBackLevel
     */
    public Integer getRightBackLevel() {
        return rightBackLevel;
    }

    /**
     * getRightBackSwitch
     *
     * @return Integer rightBackSwitch
     */
    public Integer getRightBackSwitch() {
        return rightBackSwitch;
    }

    /**
     * getRunTime
     *
     * @return Integer runTime
     */
    public Integer getRunTime() {
        return runTime;
    }

    /**
     * setCopilotLevel
     *
     * @param copilotLevel Integer copilotLevel
     */
    public void setCopilotLevel(Integer copilotLevel) {
        // Setters store the given value, null or any number, with no range check.
        this.copilotLevel = copilotLevel;
    }

    /**
     * setCopilotSwitch
     *
     * @param copilotSwitch Integer copilotSwitch
     */
    public void setCopilotSwitch(Integer copilotSwitch) {
        this.copilotSwitch = copilotSwitch;
    }

    /**
     * setLeftBackLevel
     *
     * @param leftBackLevel Integer leftBackLevel
     */
    public void setLeftBackLevel(Integer leftBackLevel) {
        this.leftBackLevel = leftBackLevel;
    }

    /**
     * setLeftBackSwitch
     *
     * @param leftBackSwitch Integer leftBackSwitch
     */
    public void setLeftBackSwitch(Integer leftBackSwitch) {
        this.leftBackSwitch = leftBackSwitch;
    }

    /**
     * setMasterLevel
     *
     * @param masterLevel Integer masterLevel
     */
    public void setMasterLevel(Integer masterLevel) {
        this.masterLevel = masterLevel;
    }

    /**
     * setMasterSwitch
     *
     * @param masterSwitch Integer masterSwitch
     */
    public void setMasterSwitch(Integer masterSwitch) {
        this.masterSwitch = masterSwitch;
    }

    /**
     * setRightBackLevel
     *
     * @param rightBackLevel Integer rightBackLevel
     */
    public void setRightBackLevel(Integer rightBackLevel) {
        this.rightBackLevel = rightBackLevel;
    }

    /**
     * setRightBackSwitch
     *
     * @param rightBackSwitch Integer rightBackSwitch
     */
    public void setRightBackSwitch(Integer rightBackSwitch) {
        this.rightBackSwitch = rightBackSwitch;
    }

    /**
     * setRunTime
     *
     * @param runTime Integer runTime
     */
    public void setRunTime(Integer runTime) {
        this.runTime = runTime;
    }
}
