/*
 * Gives the app one shared place to run work on a fixed pool of background threads and to hand
 * work back to the main thread. A single lazily created instance owns both the executor and a
 * Handler bound to the main Looper.
 */
package com.huawei.business.cloudlight.util;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池
 */
public final class ThreadPoolFactory {
    /**
     * 核心线程数
     */
    private static final int CORE_POOL_SIZE = 10;

    /**
     * 最大池大小
     */
    private static final int MAXIMUM_POOL_SIZE = CORE_POOL_SIZE;

    /**
     * 空闲线程存活时间（毫秒）
     */
    private static final long KEEP_ALIVE_TIME = 5000;

    private static ThreadPoolFactory instance;
    private final ThreadPoolExecutor mPoolExecutor;

    private final Handler mHandler;

    private ThreadPoolFactory() {
        // Core and maximum sizes are both ten and the queue is unbounded. At most ten tasks run at
        // once, and extra tasks wait in the queue instead of being rejected. The keep-alive time
        // does not shrink core threads.
        mPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE_TIME,
                TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());

        mHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Creates the instance on the first call that finds none, then returns that stored instance.
     */
    public static ThreadPoolFactory getInstance() {
        if (instance == null) {
            instance = new ThreadPoolFactory();
        }
        return instance;
    }

    /**
     * 执行到主线程
     *
     * @param r Runnable
     */
    public void runOnMainThread(@MainThread @NonNull Runnable r) {
        Thread currentThread = Thread.currentThread();
        Thread mainThread = Looper.getMainLooper().getThread();

        // On the main thread the task runs at once, before this method returns. From any other
        // thread it is queued on the main Looper and runs later.
        if (currentThread == mainThread) {
            r.run();
        } else {
            mHandler.post(r);
        }
    }


    /**
     * 执行到新线程
     *
     * @param r runable
     */
    public void runOnNewThread(@WorkerThread @NonNull Runnable r) {
        // Queues the task on the shared pool. Ordering between tasks is not guaranteed once more
        // than one thread is free.
        mPoolExecutor.execute(r);
    }
}
