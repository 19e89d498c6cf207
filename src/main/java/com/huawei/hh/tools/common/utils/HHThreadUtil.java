package com.huawei.hh.tools.common.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.huawei.hh.hhxlog.HHLogger;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * sdk thread util for async task
 *
 */
@Keep
public class HHThreadUtil {
    private static final String TAG = "hh:tools:HHTreadUtil";
    private static final int MAX_IO_NUM = 4;
    private static final int THREAD_QUEUE_CAPACITY = 256;
    /**
     * Bound to the main looper, so posted tasks run on the UI thread regardless of the calling
     * thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * One worker thread, so tasks posted with postOnBackground run one at a time in submission
     * order.
     */
    private static final Executor BACKGROUND_EXECUTOR = createSingleThreadExecutor();
    /**
     * Four worker threads, so IO tasks may run in parallel and in any order.
     */
    private static final Executor IO_BACKGROUND_EXECUTOR = createFixedThreadPool(MAX_IO_NUM);
    /**
     * The counters are only read for logging; the IO counter, shared by parallel IO tasks, changes
     * under the class lock.
     */
    private static volatile int sBackgroundCounter = 0;
    private static volatile int sIoBackgroundCounter = 0;

    /**
     * run task in background thread by single mode
     *
     * @param task task to run
     */
    public static void postOnBackground(@NonNull Runnable task) {
        Runnable runnable = () -> runCounted(task);
        BACKGROUND_EXECUTOR.execute(runnable);
    }

    public static ExecutorService createFixedThreadPool(int size) {
        // Core and max size are equal and the queue is bounded at 256, so once all threads are
        // busy and 256 tasks wait, execute throws RejectedExecutionException.
        return new ThreadPoolExecutor(size,
            size,
            0L,
            TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(THREAD_QUEUE_CAPACITY));
    }

    /**
     * to create a single thread executor
     *
     * @return executor
     */
    public static ExecutorService createSingleThreadExecutor() {
        return new ThreadPoolExecutor(1,
            1,
            0L,
            TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<Runnable>(THREAD_QUEUE_CAPACITY));
    }

    /**
     * post runnable to io background thread
     *
     * @param task task to run
     */
    public static void postOnIoBackground(@NonNull Runnable task) {
        Runnable runnable = () -> runIoCounted(task);
        IO_BACKGROUND_EXECUTOR.execute(runnable);
    }

    public static boolean isInUiThread() {
        final Looper looper = MAIN_HANDLER.getLooper();
        return looper == Looper.myLooper();
    }

    public static void removeUiRunnable(final Runnable r) {
        MAIN_HANDLER.removeCallbacks(r);
    }

    /**
     * run task in UiThread
     *
     * @param task task to run
     */
    public static void runOnUiThread(@NonNull Runnable task) {
        // Runs synchronously when already on the UI thread, so the task may complete before this
        // method returns.
        if (isInUiThread()) {
            task.run();
        } else {
            MAIN_HANDLER.post(task);
        }
    }

    public static void runOnUiThreadDelayed(@NonNull Runnable task, long time) {
        // time is in milliseconds; the task can be cancelled with removeUiRunnable before it runs.
        MAIN_HANDLER.postDelayed(task, time);
    }

    // runs the task while logging the number of running background tasks
    public static void runCounted(@NonNull Runnable task) {
        sBackgroundCounter++;
        HHLogger.i(TAG, "start thread counter is " + sBackgroundCounter);
        // If the task throws, the decrement is skipped and the counter stays raised.
        task.run();
        sBackgroundCounter--;
        HHLogger.i(TAG, "stop thread counter is " + sBackgroundCounter);
    }

    // runs the task while logging the number of running io tasks
    public static void runIoCounted(@NonNull Runnable task) {
        HHLogger.i(TAG, "start io thread counter is " + changeIoCounter(1));
        // If the task throws, the decrement is skipped and the IO counter stays raised.
        task.run();
        HHLogger.i(TAG, "stop io thread counter is " + changeIoCounter(-1));
    }

    private static synchronized int changeIoCounter(int delta) {
        sIoBackgroundCounter += delta;
        return sIoBackgroundCounter;
    }
}
