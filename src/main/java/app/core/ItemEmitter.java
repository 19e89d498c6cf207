/*
 * Delivers a single upstream item only after both that item and a downstream request have arrived,
 * whichever comes first. onComplete and request race to move state 0 into their own waiting state,
 * 1 or 2. The one that comes second moves to 3 and calls emit, so the item is sent exactly once.
 * done makes every signal after an error or completion a no-op, and cancel's state 4 stops the
 * completion that would follow an item.
 */
package app.core;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Takes the only item of an ItemSource and emits it, once requested, followed by completion. An
 * empty source gives the default value, or without one fails with NoSuchElementException (or just
 * completes when failOnEmpty is false); a second item fails with IllegalArgumentException.
 */
public final class ItemEmitter extends AtomicInteger implements QueueSubscription2, Subscription {
    /** States: 0 nothing yet, 1 value without request, 2 request without value, 3 delivered, 4 cancelled. */
    final Subscriber2 downstream;
    final Object defaultValue;
    final boolean failOnEmpty;
    Subscription upstream;
    Object value;
    boolean done;

    public ItemEmitter(Subscriber2 downstream, Object defaultValue, boolean failOnEmpty) {
        this.downstream = downstream;
        this.defaultValue = defaultValue;
        this.failOnEmpty = failOnEmpty;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // A second subscription is cancelled, so only the first upstream feeds this emitter.
        if (this.upstream != null) {
            subscription.cancel();
            return;
        }
        this.upstream = subscription;
        this.downstream.onSubscribe(this);
        // Everything is requested so that a second item reaches onNext and is caught as an error
        // rather than sitting unseen.
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(Object item) {
        if (this.done) {
            return;
        }
        // Example: items A then B arrive; B finds A stored, so upstream is cancelled and the
        // downstream gets the error instead of A.
        if (this.value != null) {
            this.done = true;
            this.upstream.cancel();
            this.value = null;
            this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
            return;
        }
        this.value = item;
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.done) {
            // An error after the end cannot go downstream any more, so it is only reported.
            ChargeSdkUtils.reportError(throwable);
            return;
        }
        this.done = true;
        this.value = null;
        this.downstream.onError(throwable);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        // Example: an empty upstream with default value 5 emits 5; with no default and failOnEmpty
        // true it fails instead.
        Object v = this.value != null ? this.value : this.defaultValue;
        this.value = null;
        if (v == null) {
            if (this.failOnEmpty) {
                this.downstream.onError(new NoSuchElementException());
            } else {
                this.downstream.onComplete();
            }
            return;
        }
        for (;;) {
            int state = get();
            if (state == 2) {
                if (compareAndSet(2, 3)) {
                    emit(v);
                }
                return;
            }
            if (state != 0) {
                return;
            }
            // The value is stored before the 0 to 1 step so that request finds it after reading
            // state 1; if that step fails, request won the race with 2 and the loop delivers
            // directly.
            this.value = v;
            if (compareAndSet(0, 1)) {
                return;
            }
            this.value = null;
        }
    }

    @Override
    public void request(long n) {
        // A non-positive request is reported, not sent downstream, and leaves the state unchanged.
        if (n <= 0) {
            ChargeSdkUtils.reportError(new IllegalArgumentException("n > 0 required but it was " + n));
            return;
        }
        for (;;) {
            int state = get();
            if (state == 1) {
                if (compareAndSet(1, 3)) {
                    Object v = this.value;
                    this.value = null;
                    emit(v);
                }
                return;
            }
            // States 2, 3 and 4 need nothing more; a failed 0 to 2 step means onComplete has just
            // stored the value, so the loop retries and sees 1.
            if (state != 0 || compareAndSet(0, 2)) {
                return;
            }
        }
    }

    private void emit(Object v) {
        this.downstream.onNext(v);
        // A cancel made during onNext sets 4, so no completion follows it.
        if (get() != 4) {
            this.downstream.onComplete();
        }
    }

    @Override
    public void cancel() {
        set(4);
        this.value = null;
        this.upstream.cancel();
    }
}
