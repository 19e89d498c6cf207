/*
 * Links a task, or the ScheduledFuture returned for it, to the TaskScheduler that owns it;
 * cancel() first cancels the future without interrupting a run already in progress, then asks the
 * scheduler to cancel the task.
 */
package com.huawei.ads.embed;

import java.util.concurrent.ScheduledFuture;

/**
 * Handle to cancel a scheduled future and the task in its domain.
 */
public class TaskHandle {
    public TaskScheduler mDomain;
    public NamedTask mTask;
    public ScheduledFuture<?> mScheduledFuture;

    public TaskHandle(TaskScheduler domain, NamedTask task) {
        mDomain = domain;
        mTask = task;
    }

    public TaskHandle(TaskScheduler domain, ScheduledFuture<?> scheduledFuture) {
        mDomain = domain;
        mScheduledFuture = scheduledFuture;
    }

    public void cancel() {
        if (mScheduledFuture != null) {
            mScheduledFuture.cancel(false);
        }
        mDomain.cancelTask(mTask);
    }
}
