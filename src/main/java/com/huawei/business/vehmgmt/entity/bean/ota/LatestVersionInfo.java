/*
 * Extends the shared version fields of VersionBaseInfo with what a newly published release adds:
 * the package size, the task it belongs to, and how the user is told about it.
 */
package com.huawei.business.vehmgmt.entity.bean.ota;

/**
 * @Description: 最新发布的版本信息
 *
 */
public class LatestVersionInfo extends VersionBaseInfo {
    private static final long serialVersionUID = -1896403381723846898L;

    // 固件安装包大小
    private long size;

    // OTA的任务标识
    private TaskBase taskBase;

    // 固件升级提醒，NORMAL-正常提醒，CRITICAL-紧急提醒，SILENCE-静默
    private String notifyMode;

    public String getNotifyMode() {
        return notifyMode;
    }

    public long getSize() {
        return size;
    }

    public TaskBase getTaskBase() {
        return taskBase;
    }

    /**
     * Stored as given; nothing here checks the value against NORMAL, CRITICAL or SILENCE.
     */
    public void setNotifyMode(String notifyMode) {
        this.notifyMode = notifyMode;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * TaskBase is itself Serializable, which this field needs for the whole object to serialize.
     */
    public void setTaskBase(TaskBase taskBase) {
        this.taskBase = taskBase;
    }
}
