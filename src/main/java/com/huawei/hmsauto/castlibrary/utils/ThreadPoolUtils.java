/*
 * Holds one process-wide ThreadPoolExecutor, created lazily on the first getThreadPoolExecutor
 * call and returned on every later call, together with static helpers to name the current thread
 * and sleep. The pool keeps 12 core threads and queues up to 16 tasks. Once the queue is full it
 * adds threads up to 50. When all 50 are busy and the queue is full, the oldest queued task is
 * silently dropped to admit the new one.
 */
package com.huawei.hmsauto.castlibrary.utils;

import static com.huawei.hmsauto.castlibrary.utils.LogUtils.error;
import static com.huawei.hmsauto.castlibrary.utils.LogUtils.info;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Custom thread pools
 */
public class ThreadPoolUtils {
    private static final String TAG = "Utils-ThreadPools";

    private static final int LINKED_BLOCKING_QUEUE_CAPACITY = 16;

    private static final int THREAD_POOL_MAX_SIZE = 50;

    private static final int FIXED_THREAD_COUNT = 12;

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static ThreadPoolUtils instance = new ThreadPoolUtils();

    private ThreadPoolExecutor actionQueue;

    private ThreadPoolUtils() {
        info(TAG, "ThreadPoolUtils");
    }

    /**
     * 获取ThreadPoolUtils单例实现
     *
     * @return ThreadPoolUtils
     */
    public static ThreadPoolUtils getInstance() {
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
     * 等待时间
     *
     * @param time 时间
     */
    public static void waitForMills(int time) {
        try {
            Thread.sleep(time);
        } catch (InterruptedException e) {
            // The interrupt is logged and the thread's interrupt flag is restored; the sleep
            // may end early.
            error(TAG, "sleep was interrupted : {}", e.getMessage());
            Thread.currentThread().interrupt();
        }
    }

    /**
     * 获取线程池
     *
     * @return {@link ThreadPoolExecutor}
     */
    public synchronized ThreadPoolExecutor getThreadPoolExecutor() {
        // This lazy creation is synchronized, so concurrent first calls share a single pool.
        if (actionQueue == null) {
            // A keep-alive of zero lets threads above the core count of 12 end as soon as they go
            // idle.
            actionQueue = new ThreadPoolExecutor(FIXED_THREAD_COUNT, THREAD_POOL_MAX_SIZE,
                    0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(LINKED_BLOCKING_QUEUE_CAPACITY),
                    new ThreadFactory() {
                        @Override
                        public Thread newThread(Runnable audioPlayTask) {
                            // Each thread name ends with the hash code of the first task it runs,
                            // which helps tell pool threads apart in dumps.
                            return new Thread(audioPlayTask, "cast_library_action_queue_"
                                + audioPlayTask.hashCode());
                        }
                    }, new ThreadPoolExecutor.DiscardOldestPolicy());
        }
        // Logged on every call, so each caller sees how many threads are running tasks at that
        // moment.
        info(TAG, "Thread pool used num: {}", actionQueue.getActiveCount());
        return actionQueue;
    }
}
