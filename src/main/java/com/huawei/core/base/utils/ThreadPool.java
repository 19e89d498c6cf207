/*
 * Runs background work on one shared pool, reached through INSTANCE or getInstance. Core and
 * maximum sizes are equal and the queue is unbounded, so once all threads are busy new tasks wait
 * in the queue instead of adding threads. execute ignores null and wraps each task so that a
 * RuntimeException is logged rather than thrown out of the worker.
 */
package com.huawei.core.base.utils;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * @ClassName: ThreadPool
 * 后台任务线程池 (network, file and crypto work off the main thread)
 */
public final class ThreadPool {
    private static final String TAG = "ThreadPool";

    /**
     * At least two threads; an eight-core device gets eight.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, Runtime.getRuntime().availableProcessors());

    public static final ThreadPool INSTANCE = new ThreadPool();

    private final ExecutorService executor;

    private ThreadPool() {
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, "core-pool-" + count.incrementAndGet());
            // Daemon threads do not keep the JVM alive; names run core-pool-1, core-pool-2 and so
            // on.
            thread.setDaemon(true);
            return thread;
        };
        ThreadPoolExecutor pool = new ThreadPoolExecutor(CORE_POOL_SIZE, CORE_POOL_SIZE, 60L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), factory);
        pool.allowCoreThreadTimeOut(true);
        executor = pool;
    }

    public static ThreadPool getInstance() {
        return INSTANCE;
    }

    /**
     * 执行任务; an exception of the task is logged and does not end the worker
     *
     * @param task task
     */
    public void execute(Runnable task) {
        if (task == null) {
            return;
        }
        executor.execute(() -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                Log.e(TAG, "task failed", e);
            }
        });
    }
}
