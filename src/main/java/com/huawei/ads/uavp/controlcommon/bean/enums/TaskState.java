/*
 * Three plain task states that carry no data and are compared by identity alone.
 */
package com.huawei.ads.uavp.controlcommon.bean.enums;

/**
 * 任务枚举
 *
 */
public enum TaskState {
    NEW,
    RECONNECT,
    LAST_TASK_IN_SPOT,
}
