package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subscribes to the source again after an error, while retries are left and the predicate accepts
 * the error; the arbiter carries the downstream's outstanding requests over to each new
 * subscription. Items and completion pass straight through.
 */
public final class SubscribeNextTask extends AtomicInteger implements QueueSubscription2 {
    final Subscriber2 downstream;
    final SubscriberBase arbiter;
    final ItemSource source;
    final Predicate3 predicate;
    long remaining;
    long produced;

    public SubscribeNextTask(Subscriber2 downstream, long count, Predicate3 predicate, SubscriberBase arbiter, ItemSource source) {
        this.downstream = downstream;
        this.arbiter = arbiter;
        this.source = source;
        this.predicate = predicate;
        this.remaining = count;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        this.arbiter.setSubscription(subscription);
    }

    @Override
    public void onNext(Object value) {
        this.produced++;
        this.downstream.onNext(value);
    }

    @Override
    public void onError(Throwable throwable) {
        long r = this.remaining;
        if (r != Long.MAX_VALUE) {
            this.remaining = r - 1;
        }
        if (r == 0) {
            this.downstream.onError(throwable);
            return;
        }
        boolean retry;
        try {
            retry = this.predicate.test(throwable);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            this.downstream.onError(new io.reactivex.rxjava3.exceptions.CompositeException(throwable, e));
            return;
        }
        if (!retry) {
            this.downstream.onError(throwable);
            return;
        }
        subscribeNext();
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    /** Subscribes to the source once more, unless a resubscription is already running on this stack. */
    public void subscribeNext() {
        if (getAndIncrement() == 0) {
            int missed = 1;
            for (;;) {
                if (this.arbiter.isCancelled()) {
                    return;
                }
                long p = this.produced;
                if (p != 0L) {
                    this.produced = 0L;
                    this.arbiter.produced(p);
                }
                this.source.subscribe(this);
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }
}
