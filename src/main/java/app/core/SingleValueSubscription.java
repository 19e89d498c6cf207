/*
 * Emits one fixed value to a subscriber on its first positive request, then completes unless
 * cancelled.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subscription that holds one known value: the first positive request delivers it, then completes.
 */
public final class SingleValueSubscription extends AtomicInteger implements Subscription {
    final Subscriber2 subscriber;
    final Object value;

    public SingleValueSubscription(Subscriber2 subscriber, Object value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public void request(long n) {
        // Non-positive requests are reported and otherwise ignored.
        if (n <= 0) {
            ChargeSdkUtils.reportError(new IllegalArgumentException("n > 0 required but it was " + n));
            return;
        }
        // State 0 means not yet sent, 1 means sent and 2 means cancelled. The compare-and-set lets
        // only one request emit, and a cancel before it leaves 2, so nothing is sent.
        if (compareAndSet(0, 1)) {
            this.subscriber.onNext(this.value);
            // A cancel during onNext sets 2, which suppresses onComplete.
            if (get() != 2) {
                this.subscriber.onComplete();
            }
        }
    }

    @Override
    public void cancel() {
        set(2);
    }
}
