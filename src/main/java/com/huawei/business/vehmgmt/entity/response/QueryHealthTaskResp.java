/*
 * Reports the state of a vehicle health-check task: a return code and message, the task status and
 * its completion time.
 */
package com.huawei.business.vehmgmt.entity.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 查询车辆体检任务响应
 *
 */
public class QueryHealthTaskResp implements Serializable {

    private static final long serialVersionUID = 5173313235591683239L;

    /**
     * 返回码
     */
    private int code;

    /**
     * 返回提示信息
     */
    private String msg;

    /**
     * 任务状态
     */
    @SerializedName("task_status")
    private String taskStatus;
    /**
     * 完成时间
     */
    @SerializedName("done_time")
    private String doneTime;

    public int getCode() {
        return code;
    }

    /**
     * doneTime is kept as a string; nothing here parses it into a date.
     */
    public String getDoneTime() {
        return doneTime;
    }

    public String getMsg() {
        return msg;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDoneTime(String doneTime) {
        this.doneTime = doneTime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }
}
