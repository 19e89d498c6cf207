/*
 * Holds the data of one OTA upgrade message: the new version, its release note text, its issue
 * time, and the vehicle it targets by id and alias. Callers fill it through the setters and read
 * it back through the getters. No field is checked or derived, so unset strings stay null and
 * unset numbers stay zero.
 */
package com.huawei.business.vehmgmt.entity.bean.message;

/**
 * OTA升级消息(更新版本信息、弹出升级对话框)
 *
 */
public class OtaUpgradeMsg {
    // 发布时间
    private long issueDate;

    // 版本号
    private String newVersion;

    // 特性介绍
    private String releaseNote;

    // 车辆别名
    private String vehicleAliasName;

    // 车辆编号
    private long vehicleId;

    public long getIssueDate() {
        return issueDate;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public String getVehicleAliasName() {
        return vehicleAliasName;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public void setIssueDate(long issueDate) {
        this.issueDate = issueDate;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    public void setVehicleAliasName(String vehicleAliasName) {
        this.vehicleAliasName = vehicleAliasName;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }
}
