package com.huawei.businessui.baseui.utils;

import android.os.Handler;
import android.os.Looper;

import app.core.DispatchRunnable3;

/**
 * Runs crash-time work of the base UI on the main thread: {@link #post} queues one task, which the
 * main looper runs through {@link #runPostedTask} (DispatchRunnable3 kind 21).
 */
public final class CrashHandler {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Runnable pendingTask;

    public void post(Runnable task) {
        pendingTask = task;
        mainHandler.post(new DispatchRunnable3(this, 21));
    }

    /** Runs the queued task once; a second run finds none. */
    public static void runPostedTask(CrashHandler handler) {
        Runnable task = handler.pendingTask;
        handler.pendingTask = null;
        if (task != null) {
            task.run();
        }
    }
}
