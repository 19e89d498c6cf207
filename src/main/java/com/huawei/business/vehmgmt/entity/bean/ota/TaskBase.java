/*
 * Identifies one OTA task by its id plus a report timestamp. LatestVersionInfo embeds it, which is
 * why this class must be Serializable too.
 */
package com.huawei.business.vehmgmt.entity.bean.ota;

import java.io.Serializable;

/**
 * @Description: OTA的任务标识
 *
 */
public class TaskBase implements Serializable {
    private static final long serialVersionUID = 1945083672456732554L;

    // OTA的唯一标识
    private String taskId;

    // 上报时间
    private long timestamp;

    public String getTaskId() {
        return taskId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
