/*
 * Serializable holder for charging-pile installation details: the engineer's name and phone, an
 * assignment time, an install mode and the pile's serial number. Values go in and out only through
 * plain accessors, with no checks, so strings stay null and numbers stay 0 until set.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

/**
 * 充电桩安装详情
 */
public class ChargingPileInstallInfo implements Serializable {
    /**
     * 工程师姓名
     */
    private String engineerName;

    /**
     * 工程师电话
     */
    private String engineerPhone;

    /**
     * 工程师分配时间
     */
    private long assignmentTime;

    /**
     * 安装模式
     */
    private long installMode;

    /**
     * 充电桩SN序列号
     */
    private String chargingPileSn;

    /**
     * Returned exactly as stored; this class does not fix the time unit, and the value reads 0
     * until set.
     */
    public long getAssignmentTime() {
        return assignmentTime;
    }

    public String getChargingPileSn() {
        return chargingPileSn;
    }

    public String getEngineerName() {
        return engineerName;
    }

    public String getEngineerPhone() {
        return engineerPhone;
    }

    /**
     * The install mode is a raw long code, and no constant in this class gives its meaning.
     */
    public long getInstallMode() {
        return installMode;
    }

    public void setAssignmentTime(long assignmentTime) {
        this.assignmentTime = assignmentTime;
    }

    public void setChargingPileSn(String chargingPileSn) {
        this.chargingPileSn = chargingPileSn;
    }

    public void setEngineerName(String engineerName) {
        this.engineerName = engineerName;
    }

    public void setEngineerPhone(String engineerPhone) {
        this.engineerPhone = engineerPhone;
    }

    public void setInstallMode(long installMode) {
        this.installMode = installMode;
    }
}
