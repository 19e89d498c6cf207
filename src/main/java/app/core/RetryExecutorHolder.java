package app.core;

import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a MonotonicTimeMapper on the shared TaskScheduler.
 */
public final class RetryExecutorHolder {
    private final MonotonicTimeMapper delegate;

    public RetryExecutorHolder() {
        // By default 5 with a duration of 5 minutes.
        this(5, 5L, TimeUnit.MINUTES);
    }

    public RetryExecutorHolder(int i, long j, TimeUnit timeUnit) {
        Intrinsics.checkNotNullParameter(timeUnit, "timeUnit");
        this.delegate =
                new MonotonicTimeMapper(TaskScheduler.INSTANCE, i, j, timeUnit);
    }

    public final MonotonicTimeMapper getDelegate() {
        return this.delegate;
    }

    public final void clearCache() {
        this.delegate.clear();
    }
}
