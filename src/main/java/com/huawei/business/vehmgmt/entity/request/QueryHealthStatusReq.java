/*
 * A serializable bean with one task type string that stays null until setTaskType is called.
 */
package com.huawei.business.vehmgmt.entity.request;

import java.io.Serializable;

/**
 * 车辆健康状态查询请求: which health task (e.g. EXTERNAL_STORAGE) to query.
 */
public class QueryHealthStatusReq implements Serializable {
    private static final long serialVersionUID = 1L;
    private String taskType;

    public String getTaskType() {
        return taskType;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }
}
