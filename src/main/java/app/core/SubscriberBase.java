/*
 * Request arbiter across successive upstream Subscriptions: setSubscription swaps the current one
 * under the lock and asks it for the leftover demand, request adds to that demand and forwards n,
 * produced takes delivered items off it, and cancel stops the current upstream and any set later.
 * Once demand reaches Long.MAX_VALUE the arbiter is unbounded, and neither request nor produced
 * changes the count again.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands between a downstream and a changing upstream Subscription: it keeps the amount the
 * downstream requested minus what was produced, and asks each new upstream for the rest. With
 * cancelOnReplace, a replaced upstream is cancelled.
 */
public class SubscriberBase extends AtomicInteger implements Subscription {
    private static final long serialVersionUID = -2189523197179400958L;

    final boolean cancelOnReplace;
    Subscription actual;
    /**
     * Outstanding demand, requested minus produced, never below 0 and capped at Long.MAX_VALUE.
     */
    long requested;
    boolean unbounded;
    volatile boolean cancelled;

    public SubscriberBase(boolean cancelOnReplace) {
        this.cancelOnReplace = cancelOnReplace;
    }

    public final void setSubscription(Subscription s) {
        if (this.cancelled) {
            s.cancel();
            return;
        }
        Subscription old;
        long r;
        synchronized (this) {
            old = this.actual;
            this.actual = s;
            r = this.requested;
        }
        if (old != null && this.cancelOnReplace) {
            old.cancel();
        }
        // Checked again after the swap because cancel may run in between and only cancel the old
        // upstream; without this the new one would stay live.
        if (this.cancelled) {
            s.cancel();
            return;
        }
        // Only leftover demand is asked for: 10 requested and 4 produced gives request(6) on the
        // new upstream.
        if (r != 0L) {
            s.request(r);
        }
    }

    @Override
    public void request(long n) {
        if (n <= 0) {
            ChargeSdkUtils.reportError(new IllegalArgumentException("n > 0 required but it was " + n));
            return;
        }
        Subscription a;
        synchronized (this) {
            if (this.unbounded) {
                return;
            }
            long u = this.requested + n;
            // The sum overflowed: Long.MAX_VALUE - 1 plus 5 wraps negative, so demand is clamped
            // and the arbiter becomes unbounded.
            if (u < 0L) {
                u = Long.MAX_VALUE;
            }
            this.requested = u;
            this.unbounded = u == Long.MAX_VALUE;
            a = this.actual;
        }
        if (a != null) {
            // Forwards n rather than the total because this upstream already received the earlier
            // demand, either here or in setSubscription.
            a.request(n);
        }
    }

    public final void produced(long n) {
        synchronized (this) {
            if (this.unbounded) {
                return;
            }
            long r = this.requested - n;
            // Producing more than was requested is reported and demand is clamped to 0 rather than
            // going negative.
            if (r < 0L) {
                ChargeSdkUtils.reportError(new IllegalStateException("More produced than requested: " + r));
                r = 0L;
            }
            this.requested = r;
        }
    }

    @Override
    public void cancel() {
        if (!this.cancelled) {
            this.cancelled = true;
            Subscription a;
            synchronized (this) {
                a = this.actual;
            }
            if (a != null) {
                a.cancel();
            }
        }
    }

    public final boolean isCancelled() {
        return this.cancelled;
    }
}
