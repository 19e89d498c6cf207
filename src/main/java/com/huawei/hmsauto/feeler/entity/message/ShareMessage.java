/*
 * A CommonMessage with a share version and a task id. The task id can be given only through the
 * one-argument constructor, since it has no setter. The share version is set afterwards through
 * setShareVersion.
 */
package com.huawei.hmsauto.feeler.entity.message;

import com.huawei.hmsauto.feeler.client.entity.CommonMessage;

public class ShareMessage extends CommonMessage {
    private String shareVersion;

    private String taskId;

    /**
     * A message with no task id.
     */
    public ShareMessage() {
    }

    public ShareMessage(String taskId) {
        this.taskId = taskId;
    }

    public String getShareVersion() {
        return shareVersion;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setShareVersion(String shareVersion) {
        this.shareVersion = shareVersion;
    }
}
