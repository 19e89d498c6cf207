package app.core;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

/**
 * Hands work on: submit runs it on the shared background executor, post queues it on the main
 * thread to run after the current work there, even when the caller is on the main thread.
 */
public final class TaskExecutor {
    public static final TaskExecutor instance = new TaskExecutor();

    public void submit(Runnable task) {
        ((ExecutorService) PushInitializer.asyncExecutorLazy.getValue()).execute(task);
    }

    public static void post(Runnable task) {
        ((Handler) PushInitializer.mainHandlerLazy.getValue()).post(task);
    }
}
