package com.huawei.business.remotecontrol.entity.request.remotecontrol;

import com.huawei.business.basebiz.bean.VehicleInfo;

/**
 * 描述：UpdateChairStatusRequest
 *
 */
public class UpdateChairStatusRequest {
    /**
     * All values are boxed Integers so an untouched seat stays null; only the seats a caller sets
     * carry a value.
     */
    private Integer copilotLevel;

    private Integer copilotMode;

    private Integer leftBackLevel;

    private Integer leftBackMode;

    /**
     * The Third fields cover seats beyond the Back row; leaving them null keeps them out of the
     * request values.
     */
    private Integer leftThirdLevel;

    private Integer leftThirdMode;

    private Integer masterLevel;

    private Integer masterMode;

    /**
     * midBack only has Level and Mode, with no matching Third-row middle seat here.
     */
    private Integer midBackLevel;

    private Integer midBackMode;

    private Integer rightBackLevel;

    private Integer rightBackMode;

    private Integer rightThirdLevel;

    private Integer rightThirdMode;

    /**
     * runTime applies to the whole request rather than to one seat, and is also null when unset.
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
        // Getters return the stored boxed value, which may be null; unboxing it to int without a
        // check throws.
        return copilotLevel;
    }

    /**
     * getCopilotMode
     *
     * @return Integer copilotMode
     */
    public Integer getCopilotMode() {
        return copilotMode;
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
     * getLeftBackMode
     *
     * @return Integer leftBackMode
     */
    public Integer getLeftBackMode() {
        return leftBackMode;
    }

    /**
     * getLeftThirdLevel
     *
     * @return Integer leftThirdLevel
     */
    public Integer getLeftThirdLevel() {
        return leftThirdLevel;
    }

    /**
     * getLeftThirdMode
     *
     * @return Integer leftThirdMode
     */
    public Integer getLeftThirdMode() {
        return leftThirdMode;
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
     * getMasterMode
     *
     * @return Integer masterMode
     */
    public Integer getMasterMode() {
        return masterMode;
    }

    /**
     * getMidBackLevel
     *
     * @return Integer midBackLevel
     */
    public Integer getMidBackLevel() {
        return midBackLevel;
    }

    /**
     * getMidBackMode
     *
     * @return Integer midBackMode
     */
    public Integer getMidBackMode() {
        return midBackMode;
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
     * getRightBackMode
     *
     * @return Integer rightBackMode
     */
    public Integer getRightBackMode() {
        return rightBackMode;
    }

    /**
     * getRightThirdLevel
     *
     * @return Integer rightThirdLevel
     */
    public Integer getRightThirdLevel() {
        return rightThirdLevel;
    }

    /**
     * getRightThirdMode
     *
     * @return Integer rightThirdMode
     */
    public Integer getRightThirdMode() {
        return rightThirdMode;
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
        // Setters store the value as given, including null and any number; no range is enforced.
        this.copilotLevel = copilotLevel;
    }

    /**
     * setCopilotMode
     *
     * @param copilotMode Integer copilotMode
     */
    public void setCopilotMode(Integer copilotMode) {
        this.copilotMode = copilotMode;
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
     * setLeftBackMode
     *
     * @param leftBackMode Integer leftBackMode
     */
    public void setLeftBackMode(Integer leftBackMode) {
        this.leftBackMode = leftBackMode;
    }

    /**
     * setLeftThirdLevel
     *
     * @param leftThirdLevel Integer leftThirdLevel
     */
    public void setLeftThirdLevel(Integer leftThirdLevel) {
        this.leftThirdLevel = leftThirdLevel;
    }

    /**
     * setLeftThirdMode
     *
     * @param leftThirdMode Integer leftThirdMode
     */
    public void setLeftThirdMode(Integer leftThirdMode) {
        this.leftThirdMode = leftThirdMode;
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
     * setMasterMode
     *
     * @param masterMode Integer masterMode
     */
    public void setMasterMode(Integer masterMode) {
        this.masterMode = masterMode;
    }

    /**
     * setMidBackLevel
     *
     * @param midBackLevel Integer midBackLevel
     */
    public void setMidBackLevel(Integer midBackLevel) {
        this.midBackLevel = midBackLevel;
    }

    /**
     * setMidBackMode
     *
     * @param midBackMode Integer midBackMode
     */
    public void setMidBackMode(Integer midBackMode) {
        this.midBackMode = midBackMode;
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
     * setRightBackMode
     *
     * @param rightBackMode Integer rightBackMode
     */
    public void setRightBackMode(Integer rightBackMode) {
        this.rightBackMode = rightBackMode;
    }

    /**
     * setRightThirdLevel
     *
     * @param rightThirdLevel Integer rightThirdLevel
     */
    public void setRightThirdLevel(Integer rightThirdLevel) {
        this.rightThirdLevel = rightThirdLevel;
    }

    /**
     * setRightThirdMode
     *
     * @param rightThirdMode Integer rightThirdMode
     */
    public void setRightThirdMode(Integer rightThirdMode) {
        this.rightThirdMode = rightThirdMode;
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
