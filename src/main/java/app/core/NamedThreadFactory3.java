/*
 * Creates threads through a delegate factory and wraps each runnable in a DispatchTask built with
 * this factory. Each thread is named from a counter kept per factory.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final ThreadFactory delegate;
    public final String name;
    public final ThreadPolicy handler;
    public final boolean daemon;
    public final AtomicInteger threadCount;

    public NamedThreadFactory3(ThreadFactory tf, String prefix, boolean daemon) {
        ThreadPolicy uncaughtExceptionHandler = ThreadPolicy.SHARED_POOL;
        this.threadCount = new AtomicInteger();
        this.delegate = tf;
        this.name = prefix;
        this.handler = uncaughtExceptionHandler;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.delegate.newThread(new DispatchTask(12, this, runnable));
        // The counter starts at 0, so with name "source" the first two threads are
        // glide-source-thread-0 and glide-source-thread-1; getAndIncrement keeps numbers unique
        // under concurrent calls.
        newThread.setName("glide-" + this.name + "-thread-" + this.threadCount.getAndIncrement());
        return newThread;
    }
}
