package app.core;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Base of the int-range subscriptions: emits from index up to, but not including, end. The
 * AtomicLong value is the outstanding demand; the request that raises it from zero emits, through
 * fastPath for unbounded demand and slowPath otherwise.
 */
public abstract class AbstractRangeSubscription extends AtomicLong implements Subscription {
    private static final long serialVersionUID = -2252972430506210021L;
    public final int end;
    public int index;
    public volatile boolean cancelled;

    public AbstractRangeSubscription(int index, int end) {
        this.index = index;
        this.end = end;
    }

    public abstract void fastPath();

    public abstract void slowPath(long requested);

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validate(n) && BackpressureHelper.add(this, n) == 0L) {
            if (n == Long.MAX_VALUE) {
                fastPath();
            } else {
                slowPath(n);
            }
        }
    }

    @Override
    public final void cancel() {
        cancelled = true;
    }
}
