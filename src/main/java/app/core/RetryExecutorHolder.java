/*
 * Wraps an OkHttp RealConnectionPool created at construction, exposes it, and offers a call that
 * empties it.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.concurrent.TaskRunner;
import okhttp3.internal.connection.RealConnectionPool;

/**
 * Holds a RealConnectionPool on the shared TaskRunner.
 */
public final class RetryExecutorHolder {
    private final RealConnectionPool delegate;

    public RetryExecutorHolder() {
        // Defaults to at most 5 idle connections, each kept alive for 5 minutes.
        this(5, 5L, TimeUnit.MINUTES);
    }

    public RetryExecutorHolder(int i, long j, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        this.delegate =
                new RealConnectionPool(TaskRunner.INSTANCE, i, j, timeUnit);
    }

    public final RealConnectionPool getDelegate() {
        return this.delegate;
    }

    public final void clearCache() {
        this.delegate.evictAll();
    }
}
