package app.core;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sizes and queue of one pool, and the factory of its threads: each thread is made by the given
 * factory (the default one when none is set) and, when the pool has a name, called "name-N".
 */
public final class PoolConfig implements ThreadFactory {
    public final int corePoolSize;
    public final int maximumPoolSize;
    public final long keepAliveSeconds = 30;
    public final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(256);
    private final ThreadFactory factory;
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public PoolConfig(PoolConfigBuilder builder) {
        int cpus = Runtime.getRuntime().availableProcessors();
        this.corePoolSize = Math.max(2, Math.min(cpus - 1, 4));
        this.maximumPoolSize = cpus * 2 + 1;
        this.factory = builder.factory != null ? builder.factory : new DefaultPoolFactory();
        this.name = builder.name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = this.factory.newThread(runnable);
        if (this.name != null) {
            thread.setName(this.name + "-" + this.count.incrementAndGet());
        }
        return thread;
    }
}
