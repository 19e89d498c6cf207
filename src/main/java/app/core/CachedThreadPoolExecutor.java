/*
 * Thread pool that keeps no core threads, grows to 128 threads that idle out after 60 seconds, and
 * works with a ThreadPoolTaskQueue that holds a back-reference to the pool. activeCount goes up in
 * execute and down in afterExecute. When the pool rejects a task, the task is offered to the queue
 * instead of the exception reaching the caller.
 */
package app.core;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class CachedThreadPoolExecutor extends ThreadPoolExecutor {

    /**
     * Counts tasks passed to execute that have not yet finished in afterExecute.
     */
    public final AtomicInteger activeCount = new AtomicInteger();

    public final ThreadPoolTaskQueue taskQueue;

    public CachedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit timeUnit, ThreadPoolTaskQueue queue, NamedThreadFactory4 threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, timeUnit, queue, threadFactory);
        // The queue gets its pool reference before the constructor returns, so it is set before
        // any task is submitted.
        queue.mPool = this;
        this.taskQueue = queue;
    }

    public static CachedThreadPoolExecutor create() {
        return new CachedThreadPoolExecutor(0, 128, 60L, TimeUnit.SECONDS, new ThreadPoolTaskQueue(true), new NamedThreadFactory4("cached", 5));
    }

    @Override
    public final void afterExecute(Runnable runnable, Throwable th) {
        this.activeCount.decrementAndGet();
        super.afterExecute(runnable, th);
    }

    @Override
    public final void execute(Runnable runnable) {
        // After shutdown, submitted tasks are dropped without an exception and without touching
        // the count.
        if (!isShutdown()) {
            AtomicInteger atomicInteger = this.activeCount;
            atomicInteger.incrementAndGet();
            try {
                super.execute(runnable);
            } catch (RejectedExecutionException unused) {
                // On rejection, the count is left incremented on this path.
                this.taskQueue.offer(runnable);
            } catch (Throwable th) {
                // Any other failure undoes the increment before rethrowing, which keeps the count
                // balanced.
                atomicInteger.decrementAndGet();
                throw th;
            }
        }
    }
}
