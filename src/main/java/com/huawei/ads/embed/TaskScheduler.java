/*
 * Contract for submitting NamedTask objects, optionally with one or two long arguments, getting
 * TaskHandles back, and cancelling one task or all of them.
 */
package com.huawei.ads.embed;

import app.core.DefaultValue;

public interface TaskScheduler {
    void cancelAllTask();

    void cancelTask(NamedTask namedTask);

    TaskHandle executeScheduledTask(NamedTask namedTask, long j);

    TaskHandle executeScheduledTask(NamedTask namedTask, long j, long j2);

    TaskHandle executeTask(NamedTask namedTask);

    TaskHandle executeTask(NamedTask namedTask, long j);

    DefaultValue toRxjavaScheduler();
}
