package com.huawei.business.vehmgmt.entity.response.ota;

import java.util.List;

/**
 * PollCheckStatusResp.
 */
public class PollCheckStatusResp {

    /**
     * 无查询.
     */
    public static final int NO_CHECK_STATE = 1;

    /**
     * 查询中.
     */
    public static final int CHECKING_STATE = 2;

    /**
     * 查询完成.
     */
    public static final int CHECK_FINISH_STATE = 3;

    /**
     * 超时.
     */
    public static final int TIMEOUT_STATE = 4;

    /**
     * 未知状态.
     */
    public static final int UNKNOWN_STATE = 0;

    /**
     * 任务状态非法.
     */
    public static final int TASK_STATE_ILLEGAL = 5;

    /**
     * May be null when the server sent no codes; callers should not assume an empty list.
     */
    private List<String> checkCodes;

    /**
     * Primitive int, so a missing state reads as 0, which equals UNKNOWN_STATE.
     */
    private int state;

    /**
     * Identifies the check task being polled; null until the server assigns one.
     */
    private String taskId;

    /**
     * 获取校验码.
     *
     * @return List<String> 校验码
     */
    public List<String> getCheckCodes() {
        return checkCodes;
    }

    /**
     * 任务状态.
     *
     * @return int 任务状态
     */
    public int getState() {
        return state;
    }

    /**
     * 获取任务id.
     *
     * @return String 任务id
     */
    public String getTaskId() {
        return taskId;
    }

    /**
     * 设置校验码.
     *
     * @param checkCodes 校验码
     */
    public void setCheckCodes(List<String> checkCodes) {
        this.checkCodes = checkCodes;
    }

    /**
     * 设置任务状态.
     *
     * @param state 任务状态
     */
    public void setState(int state) {
        this.state = state;
    }

    /**
     * 设置任务id.
     *
     * @param taskId 任务id
     */
    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
