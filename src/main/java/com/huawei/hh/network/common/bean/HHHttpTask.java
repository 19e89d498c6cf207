package com.huawei.hh.network.common.bean;

/**
 * State of a running HTTP task, as queryTaskById reports it.
 */
public class HHHttpTask {
    public String taskId;

    public boolean isCanceled;

    public boolean isExecuted;
}
