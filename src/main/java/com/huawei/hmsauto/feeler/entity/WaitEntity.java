/*
 * Pairs a scheduled check task with a callback that takes a ResultMessage. Both fields are
 * volatile, so a thread that replaces either one is seen by other threads. The class itself
 * cancels no task and invokes no callback; callers do that through the getters.
 */
package com.huawei.hmsauto.feeler.entity;

import com.huawei.hmsauto.feeler.entity.message.ResultMessage;
import com.huawei.hmsauto.feeler.service.callback.IMessageCallback;

import java.util.concurrent.ScheduledFuture;

/**
 * ScheduledFuture实体类
 */
public class WaitEntity {
    private volatile IMessageCallback<ResultMessage> callback;

    private volatile ScheduledFuture<?> checkTask;

    public WaitEntity(ScheduledFuture<?> checkTask, IMessageCallback<ResultMessage> callback) {
        this.checkTask = checkTask;
        this.callback = callback;
    }

    public IMessageCallback<ResultMessage> getCallback() {
        return callback;
    }

    public ScheduledFuture<?> getCheckTask() {
        return checkTask;
    }

    public void setCallback(IMessageCallback<ResultMessage> callback) {
        this.callback = callback;
    }

    public void setCheckTask(ScheduledFuture<?> checkTask) {
        this.checkTask = checkTask;
    }
}
