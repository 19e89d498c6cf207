/*
 * Result of starting a health task: a status code, a message and the new task's identifier, with a
 * fixed serialVersionUID for serialised compatibility.
 */
package com.huawei.business.vehmgmt.entity.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StartHealthTaskResp implements Serializable {
    private static final long serialVersionUID = 1173313232591686239L;

    /**
     * Gson maps the JSON key task_id onto taskId, so the Java field can be renamed but the
     * annotation must keep that key.
     */
    @SerializedName("task_id")
    private String taskId;

    private int code;

    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
