/*
 * Thread factory producing daemon threads named from a prefix and a running counter, built on the
 * platform default factory.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory5 implements ThreadFactory {
    public final String namePrefix;
    public final boolean propagateContext;
    public final AtomicInteger threadCount = new AtomicInteger();
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public NamedThreadFactory5(String namePrefix) {
        this.namePrefix = namePrefix;
        // The only constructor leaves this false, so newThread never wraps the runnable in a
        // ContextRunnable.
        this.propagateContext = false;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Runnable traceRunnable;
        if (propagateContext) {
            TraceContext context = TraceContext.current();
            context.getClass();
            traceRunnable = new ContextRunnable(6, context, runnable);
        } else {
            traceRunnable = runnable;
        }

        Thread thread = defaultFactory.newThread(traceRunnable);
        try {
            thread.setDaemon(true);
            // The counter starts at 1, so prefix "io" gives io-1, io-2. If setDaemon or setName
            // throws SecurityException, the thread is still returned with whatever settings it
            // already had.
            thread.setName(namePrefix + '-' + threadCount.incrementAndGet());
        } catch (SecurityException ignored) {
        }
        return thread;
    }
}
