/*
 * Sits between an upstream that is asked for everything and a downstream that asks by count. Each
 * onNext overwrites the single slot in latest, and drain hands that slot on only while demand
 * remains. The AtomicInteger value counts calls to drain, so one thread emits at a time and a call
 * made meanwhile makes the running loop go round again. An error is passed on at once and drops
 * the kept item; completion waits until the slot is empty.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps only the latest item that the downstream has not asked for yet; each request hands on
 * the item kept, older ones are dropped.
 */
public final class SecondModeSubscriber extends AtomicInteger implements QueueSubscription2, Subscription {
    final Subscriber2 downstream;
    final AtomicReference<Object> latest = new AtomicReference<>();
    final AtomicLong requested = new AtomicLong();
    Subscription upstream;
    volatile boolean done;
    volatile boolean cancelled;
    Throwable error;

    public SecondModeSubscriber(Subscriber2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        this.upstream = subscription;
        this.downstream.onSubscribe(this);
        // Unbounded demand upstream, since older items are dropped here rather than held back by
        // backpressure.
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(Object value) {
        this.latest.lazySet(value);
        drain();
    }

    @Override
    public void onError(Throwable throwable) {
        // The error is written before the volatile done, so a drain that reads done as true also
        // sees the error.
        this.error = throwable;
        this.done = true;
        drain();
    }

    @Override
    public void onComplete() {
        this.done = true;
        drain();
    }

    @Override
    public void request(long n) {
        if (n <= 0) {
            ChargeSdkUtils.reportError(new IllegalArgumentException("n > 0 required but it was " + n));
            return;
        }
        long r;
        do {
            r = this.requested.get();
        } while (!this.requested.compareAndSet(r, r + n < 0 ? Long.MAX_VALUE : r + n));
        drain();
    }

    @Override
    public void cancel() {
        if (!this.cancelled) {
            this.cancelled = true;
            this.upstream.cancel();
            // With no drain running, the slot is cleared here; otherwise the running drain sees
            // cancelled and clears it.
            if (getAndIncrement() == 0) {
                this.latest.lazySet(null);
            }
        }
    }

    void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        for (;;) {
            long wanted = this.requested.get();
            long emitted = 0L;
            for (;;) {
                if (this.cancelled) {
                    this.latest.lazySet(null);
                    return;
                }
                boolean finished = this.done;
                if (finished && this.error != null) {
                    this.latest.lazySet(null);
                    this.downstream.onError(this.error);
                    return;
                }
                // Takes the item only while demand remains: with wanted 1 and emitted 1, v stays
                // null and the loop breaks.
                Object v = emitted != wanted ? this.latest.getAndSet(null) : null;
                if (v == null) {
                    // A kept item with no demand holds back onComplete until a request takes it.
                    if (finished && this.latest.get() == null) {
                        this.downstream.onComplete();
                        return;
                    }
                    break;
                }
                this.downstream.onNext(v);
                emitted++;
            }
            // Demand of Long.MAX_VALUE counts as unbounded and is never lowered.
            if (emitted != 0L && wanted != Long.MAX_VALUE) {
                this.requested.addAndGet(-emitted);
            }
            // Subtracts the passes handled; a non-zero result means drain was called meanwhile, so
            // requested is read again.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }
}
