/*
 * Source-retained task-type constants; nonzero values are distinct single bits, so they can be
 * OR-ed together, and RESET_TASK is zero.
 */
package com.huawei.ads.embed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 定义任务 类型常量
 *
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TaskFlags {
    int RESET_TASK = 0;

    int EXECUTE_TASK = 2;

    int RECONNECT_TASK = 4;

    int IN_TASK = 8;

    int ROAMING_TASK = 16;
}
