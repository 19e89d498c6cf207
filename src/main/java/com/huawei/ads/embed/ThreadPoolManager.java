/*
 * Lazily creates one shared ThreadPoolExecutor that queues up to 2048 tasks. Callers run Runnables
 * through executeRunnable and Callables through submit, or hand the same pool to RxJava-style code
 * through toRxjavaScheduler. The pool is built once in the private constructor. Both run methods
 * first check that it exists and is not shut down, then log and drop the task on any failure
 * instead of throwing. Tasks that do not fit go to adsGive, which logs them and cancels any that
 * are Futures.
 */
package com.huawei.ads.embed;

import androidx.annotation.Nullable;

import app.core.DefaultValue;
import app.core.ExecutorScheduler;
import app.core.IoScheduler;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池封装类
 *
 */
public class ThreadPoolManager {
    private static final String TAG = "ThreadPoolManager";

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    // 核心线程数
    private static final int CORE_POOL_SIZE = Math.max(2, Math.min(CPU_COUNT - 1, 4));

    // 最大线程数
    private static final int MAXIMUM_POOL_SIZE = CPU_COUNT * 2 + 3;

    // 线程存活时间
    private static final int KEEP_ALIVE_SECONDS = 30;

    // 最大任务数
    private static final int MAXIMUM_REQUEST_SIZE = 2048;

    /**
     * Volatile so the double-checked lock in getInstance never hands out a half-built instance.
     */
    private static volatile ThreadPoolManager instance;

    private final BlockingQueue<Runnable> mQueue = new LinkedBlockingQueue<>(MAXIMUM_REQUEST_SIZE);

    private ThreadPoolExecutor mExecutorService;

    private ThreadPoolManager() {
        initThreadPool();
    }

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // building a pool.
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }
        }
        return instance;
    }

    private void initThreadPool() {
        if (mExecutorService == null) {
            mExecutorService = new ThreadPoolExecutor(
                    CORE_POOL_SIZE,                // 核心线程数
                    MAXIMUM_POOL_SIZE,              // 最大线程数
                    KEEP_ALIVE_SECONDS,             // 非核心线程存活时间
                    TimeUnit.SECONDS,               // 单位(秒)
                    mQueue,
                    new ThreadPoolManager.adsGive());
            // Lets even core threads end after 30 idle seconds, so an idle pool shrinks to zero
            // threads.
            mExecutorService.allowCoreThreadTimeOut(true);
        }
    }

    private void shutdownExecutor() {
        if (mExecutorService != null && !mExecutorService.isShutdown()) {
            mExecutorService.shutdown();
            // Nulling the field makes later executeRunnable and submit calls log an error and drop
            // their task.
            mExecutorService = null;
        }
    }

    /**
     * 线程池异步执行
     */
    public void executeRunnable(Runnable runnable) {
        if (runnable == null || mExecutorService == null || mExecutorService.isShutdown()) {
            LogUtil.error(TAG, "executeRunnable error.");
            return;
        }
        try {
            mExecutorService.execute(runnable);
        } catch (Exception ex) {
            LogUtil.error(TAG, runnable + ", alive thread: " + mExecutorService.getActiveCount() + ", Queue Size: " + mQueue.size() + ", error msg: " + ex.getMessage());
        }
    }

    /**
     * 线程池异步执行
     */
    @Nullable
    public <T> Future<T> submit(Callable<T> callable) {
        if (callable == null || mExecutorService == null || mExecutorService.isShutdown()) {
            LogUtil.error(TAG, "submit error.");
            return null;
        }
        try {
            // If the pool is saturated, adsGive cancels the wrapping FutureTask, so a non-null
            // result can already be cancelled.
            return mExecutorService.submit(callable);
        } catch (Exception ex) {
            LogUtil.error(TAG, callable + ", alive thread: " + mExecutorService.getActiveCount() + ", Queue Size: " + mQueue.size() + ", error msg: " + ex.getMessage());
        }
        return null;
    }

    public DefaultValue toRxjavaScheduler() {
        ThreadPoolExecutor executor = mExecutorService;
        DefaultValue defaultScheduler = IoScheduler.INSTANCE;
        return new ExecutorScheduler(executor);
    }

    /**
     * 自定义拒绝接口
     *
     */
    public static class adsGive implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            LogUtil.info(TAG, "2048 request!!! , reject this task");
            // Tasks from submit arrive as a FutureTask, so cancelling makes get() throw
            // CancellationException instead of waiting forever; plain Runnables from
            // executeRunnable are only logged.
            if (r instanceof Future) {
                ((Future<?>) r).cancel(false);
            }
        }
    }
}
