/*
 * Lazily builds two shared executors, a general pool with a bounded queue and a single-thread
 * scheduler, whose threads get numbered names and log uncaught errors. The getters and clear are
 * synchronized on the instance, so each executor is built at most once until clear resets it.
 * clear shuts both down and drops the singleton, so the next getInstance call returns a fresh
 * object.
 */
package com.huawei.hmsauto.feeler.utils;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池
 *
 */
public class ThreadPoolUtil {
    private static final String TAG = "ThreadPoolUtil";

    private static final ThreadPoolUtil INSTANCE = new ThreadPoolUtil();

    /**
     * Read outside the lock in getInstance; volatile makes the fully built object visible to other
     * threads once the field is set.
     */
    private static volatile ThreadPoolUtil instance;

    private static final int LINKED_BLOCKING_QUEUE_CAPACITY = 10;

    /**
     * Pool sizes follow from the core count: with 4 cores the fixed count is max(5, min(7, 8)) = 7
     * and the maximum is max(7, 9) = 9; with 2 cores both are 5; with 8 cores they are 8 and 17.
     */
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    // 线程池数量不能超过 8
    private static final int FIXED_THREAD_COUNT = Math.max(5, Math.min(CPU_COUNT * 2 - 1, 8));

    // 线程池的最大线程数
    private static final int THREAD_POOL_MAX_SIZE = Math.max(FIXED_THREAD_COUNT, CPU_COUNT * 2 + 1);

    private final AtomicInteger scheduledCounter = new AtomicInteger(0);
    private final AtomicInteger threadCounter = new AtomicInteger(0);
    /**
     * Built on first request by the matching getter, reset to null by clear, and touched only
     * inside synchronized methods.
     */
    private ThreadPoolExecutor actionQueue = null;
    private ScheduledExecutorService executorService = null;

    private ThreadPoolUtil() {
    }

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static ThreadPoolUtil getInstance() {
        // The second test inside the lock stops two threads that both saw null from building two
        // separate objects.
        if (instance == null) {
            synchronized (ThreadPoolUtil.class) {
                if (instance == null) {
                    instance = new ThreadPoolUtil();
                }
            }
        }
        return instance;
    }

    /**
     * 设置线程名
     *
     * @param name 线程名
     */
    public static void setThreadName(String name) {
        Thread.currentThread().setName(name);
    }

    /**
     * 线程休眠
     *
     * @param milliseconds 等待毫秒数
     */
    public static void waitForPrepare(int milliseconds) {
        try {
            LogUtil.debug(TAG, "waitForPrepare:{}", milliseconds);
            // An interrupt ends the wait early. It is logged and not rethrown; the thread's
            // interrupt flag is set again so callers can see it.
            Thread.sleep(milliseconds);
        } catch (InterruptedException e) {
            LogUtil.error(TAG, "sleep was interrupted : {}", e.getMessage());
            Thread.currentThread().interrupt();
        }
    }

    /**
     * 清空线程池
     */
    public synchronized void clear() {
        // shutdown lets queued tasks finish but refuses new ones; nulling the fields makes the
        // next getter build a new executor instead of returning a dead one.
        if (actionQueue != null) {
            actionQueue.shutdown();
            actionQueue = null;
        }
        if (executorService != null) {
            executorService.shutdown();
            executorService = null;
        }
        instance = null;
    }

    /**
     * 获取一个定时线程池
     *
     * @return 线程池
     */
    public synchronized ScheduledExecutorService getScheduledExecutor() {
        if (executorService == null) {
            // One thread runs every scheduled task in turn, so a long task delays the rest;
            // exceptions from tasks given to schedule or submit stay in their futures and do not
            // reach this handler.
            executorService = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Thread thread = new Thread(r, "scheduled_transfer_action_queue_"
                            + scheduledCounter.getAndAdd(1));
                    thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                        @Override
                        public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
                            LogUtil.error(TAG, e);
                        }
                    });
                    return thread;
                }
            });
        }
        return executorService;
    }

    /**
     * 获取一个线程池
     *
     * @return 线程池
     */
    public synchronized ThreadPoolExecutor getThreadPoolExecutor() {
        if (actionQueue == null) {
            ThreadFactory threadFactory = new ThreadFactory() {
                @Override
                public Thread newThread(Runnable runnable) {
                    Thread thread = new Thread(runnable,
                            "transfer_action_queue_" + threadCounter.getAndAdd(1));
                    thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                        @Override
                        public void uncaughtException(@NonNull Thread t, @NonNull Throwable e) {
                            LogUtil.error(TAG, "UncaughtException: {}, thread name: {}",
                                    e.getMessage(), t.getName());
                        }
                    });
                    return thread;
                }
            };
            // Tasks first fill the fixed count of threads, then the queue of 10, and only a full
            // queue adds threads up to the maximum, which end after 100 ms idle; with 4 cores, 7
            // run, 10 wait, 2 more threads start, and then each new task makes DiscardOldestPolicy
            // silently drop the oldest waiting one.
            actionQueue = new ThreadPoolExecutor(FIXED_THREAD_COUNT, THREAD_POOL_MAX_SIZE, 100L,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(LINKED_BLOCKING_QUEUE_CAPACITY),
                    threadFactory, new ThreadPoolExecutor.DiscardOldestPolicy());
            LogUtil.debug(TAG, "CPU_COUNT:{}", Runtime.getRuntime().availableProcessors());
        }
        // 打印线程池的信息
        LogUtil.info(TAG, "Thread pool info: corePoolSize: {}, maxPoolSize: {}, "
                        + "workQueue size: {}, active count: {}", actionQueue.getCorePoolSize(),
                actionQueue.getMaximumPoolSize(), actionQueue.getQueue().size(),
                actionQueue.getActiveCount());
        return actionQueue;
    }
}
