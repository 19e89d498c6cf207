/*
 * Work queue for a CachedThreadPoolExecutor that can refuse tasks so the executor grows its
 * threads before queuing. offer accepts a task only when the queue is below capacity, no pool is
 * attached, or the pool already has its maximum number of threads.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.LinkedBlockingQueue;

public final class ThreadPoolTaskQueue extends LinkedBlockingQueue<Runnable> {
    private int mCapacity;
    /**
     * Attached from outside; while null, offer behaves like a plain LinkedBlockingQueue.
     */
    volatile CachedThreadPoolExecutor mPool;

    public ThreadPoolTaskQueue() {
        this.mCapacity = Integer.MAX_VALUE;
    }

    @Override // java.util.concurrent.LinkedBlockingQueue, java.util.concurrent.BlockingQueue, java.util.Queue
    public boolean offer(@NonNull Runnable o) {
        // Example with capacity 0 (isEx true): while the pool has fewer than its maximum threads,
        // offer returns false so the executor can start a thread; once at maximum the task is
        // queued.
        return (this.mCapacity > size() || this.mPool == null || this.mPool.getPoolSize() >= this.mPool.getMaximumPoolSize()) && super.offer(o);
    }

    public ThreadPoolTaskQueue(boolean isEx) {
        this.mCapacity = Integer.MAX_VALUE;
        if (isEx) {
            this.mCapacity = 0;
        }
    }

    public ThreadPoolTaskQueue(int capacity) {
        this.mCapacity = capacity;
    }
}
