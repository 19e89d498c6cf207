package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * The thread factory a pool uses when none is given: the JDK's default threads.
 */
public final class DefaultPoolFactory implements ThreadFactory {
    private final ThreadFactory delegate = Executors.defaultThreadFactory();

    @Override
    public Thread newThread(Runnable runnable) {
        return this.delegate.newThread(runnable);
    }
}
