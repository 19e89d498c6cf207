/*
 * Sits between an upstream and a Subscriber2. At subscribe it requests everything from upstream,
 * and it keeps the downstream's outstanding demand as its own AtomicLong value. onNext delivers an
 * item while that count is non-zero; once done is set, later items and completions are ignored.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands on items only as far as the downstream has requested them; the others go to onDrop and
 * are lost.
 */
public final class ConsumingSubscriber extends AtomicLong implements QueueSubscription2, Subscription {
    final Subscriber2 downstream;
    final Consumer2 onDrop;
    Subscription upstream;
    boolean done;

    public ConsumingSubscriber(Subscriber2 downstream, Consumer2 onDrop) {
        this.downstream = downstream;
        this.onDrop = onDrop;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        this.upstream = subscription;
        this.downstream.onSubscribe(this);
        // Upstream is asked only after downstream.onSubscribe, so the downstream can request
        // before the first item arrives.
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(Object value) {
        if (this.done) {
            return;
        }
        if (get() != 0L) {
            this.downstream.onNext(value);
            // Long.MAX_VALUE stands for unbounded demand and is never decremented.
            if (get() != Long.MAX_VALUE) {
                decrementAndGet();
            }
            return;
        }
        try {
            this.onDrop.accept(value);
        } catch (Throwable e) {
            // Fatal errors are rethrown. Any other failure of onDrop cancels upstream and ends the
            // stream with that error.
            Exceptions.throwIfFatal(e);
            this.upstream.cancel();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.done) {
            // A second error cannot go downstream, so it is reported instead.
            ChargeSdkUtils.reportError(throwable);
            return;
        }
        this.done = true;
        this.downstream.onError(throwable);
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public void request(long n) {
        if (n <= 0) {
            ChargeSdkUtils.reportError(new IllegalArgumentException("n > 0 required but it was " + n));
            return;
        }
        long r;
        // Adds n with the sum capped at Long.MAX_VALUE. For example, with r = MAX-1 and n = 5 the
        // sum wraps negative, so the count becomes MAX.
        do {
            r = get();
        } while (!compareAndSet(r, r + n < 0 ? Long.MAX_VALUE : r + n));
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }
}
