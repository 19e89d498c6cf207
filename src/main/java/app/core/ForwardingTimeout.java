/*
 * Passes okio Timeout's timeout and deadline calls straight to a delegate, so those values are
 * kept on the delegate, not on this object.
 */
package app.core;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import okio.Timeout;

public final class ForwardingTimeout extends Timeout {

    /**
     * Public and not final, so it can be replaced after construction; each method reads it at call
     * time, so a replacement affects the next call.
     */
    public Timeout delegate;

    @Override
    public final Timeout clearTimeout() {
        // Returns what the delegate returns, so chained calls continue on the delegate rather than
        // on this wrapper; the other Timeout-returning methods behave the same way.
        return this.delegate.clearTimeout();
    }

    @Override
    public final Timeout clearDeadline() {
        return this.delegate.clearDeadline();
    }

    @Override
    public final long timeoutNanos() {
        return this.delegate.timeoutNanos();
    }

    @Override
    public final Timeout deadlineNanoTime(long deadlineNanoTime) {
        return this.delegate.deadlineNanoTime(deadlineNanoTime);
    }

    @Override
    public final boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public final void throwIfReached() throws java.io.IOException {
        this.delegate.throwIfReached();
    }

    @Override
    public final Timeout timeout(long nanos, TimeUnit unit) {
        Intrinsics.checkNotNullParameter(unit, "unit");
        return this.delegate.timeout(nanos, unit);
    }

    @Override
    public final long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    public ForwardingTimeout(Timeout delegate) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.delegate = delegate;
    }
}
