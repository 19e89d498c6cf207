/*
 * Wraps a thread pool that keeps no core threads. It starts a new named thread whenever no idle
 * thread can take a task, and ends threads that stay idle for sixty seconds.
 */
package app.core;

import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class CachedThreadPool {
    public final ThreadPoolExecutor executor;

    public CachedThreadPool(NamedThreadFactory namedThreadFactory) {
        this.executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS,
                new SynchronousQueue<>(),
                namedThreadFactory);
    }
}
