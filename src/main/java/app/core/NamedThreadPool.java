/*
 * Thread pool that only passes its thread factory up to BaseThreadPool.
 */
package app.core;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadPool extends BaseThreadPool {
    public NamedThreadPool(ThreadFactory threadFactory) {
        super(threadFactory);
    }
}
