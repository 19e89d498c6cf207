/*
 * Holds the configuration and shared state of a background tick timer: a listener, an optional
 * count, a tick interval in nanoseconds, and atomic remaining and state counters that the timer
 * thread reads on every loop. The constructor builds the thread but does not start it.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.common.log.Log;
import com.elvatra.ads.qiankun.userservice.utils.CountTimer$Listener;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class CountTimer2 {
    public static final int INITIAL_STATE = 0;
    public final CountTimer$Listener listener;
    public final int count;
    public final long delayNanos;
    public final long intervalNanos;
    /**
     * Starts at count. Only the counting worker decrements it.
     */
    public final AtomicInteger remaining;
    public final AtomicInteger state;
    public Thread thread;

    public final Thread createThread() {
        // A count above -1 counts down to completion; otherwise it ticks until stopped.
        Thread thread = new Thread(this.count > -1 ? new CountTimerWorker(this) : new CountTimerRunnable(this));
        // Exceptions that escape the timer's runnable are logged through this handler.
        thread.setUncaughtExceptionHandler(CountTimer2::onUncaughtException);
        return thread;
    }

    public static void onUncaughtException(Thread thread, Throwable e) {
        Log.ex("u0", e, thread, ".UncaughtExceptionHandler() Catch An Exception");
    }

    public CountTimer2(CountTimer$Listener listener, int count, TimeUnit timeUnit, long interval) {
        this.listener = listener;
        this.count = count;
        this.delayNanos = timeUnit.toNanos(0L);
        // For example, TimeUnit.SECONDS with an interval of 2 gives 2,000,000,000 ns between
        // ticks.
        this.intervalNanos = timeUnit.toNanos(interval);
        this.remaining = new AtomicInteger(count);
        this.state = new AtomicInteger(0);
        this.thread = createThread();
    }
}
