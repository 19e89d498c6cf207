/*
 * Creates threads named prefix-pool-N-thread-M. N is a process-wide pool number taken once per
 * factory, and M is this factory's own counter, kept in the AtomicLong it extends. Each thread
 * gets the configured daemon flag, the configured priority and a PoolUncaughtExceptionHandler.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class NamedThreadFactory4 extends AtomicLong implements ThreadFactory {
    private static final AtomicInteger POOL_NUMBER = new AtomicInteger(1);
    private static final long serialVersionUID = -9209200509960368598L;
    private final boolean isDaemon;
    private final String namePrefix;
    private final int priority;

    public NamedThreadFactory4(String name, int priority) {
        this(name, priority, false);
    }

    public NamedThreadFactory4(String name, int priority, boolean isDaemon) {
        this.namePrefix = name + "-pool-" + POOL_NUMBER.getAndIncrement() + "-thread-";
        this.priority = priority;
        this.isDaemon = isDaemon;
    }

    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(@NonNull Runnable r) {
        // Example: the first factory created with name "io" makes io-pool-1-thread-0, then
        // io-pool-1-thread-1.
        Thread thread = new PoolThread(r, this.namePrefix + getAndIncrement());
        thread.setDaemon(this.isDaemon);
        thread.setUncaughtExceptionHandler(new PoolUncaughtExceptionHandler());
        thread.setPriority(this.priority);
        return thread;
    }
}
