package app.core;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The subscription of a timer ItemSource: when run, it emits 0L and completes if an item was
 * requested, else it signals a MissingBackpressureException. Cancelling disposes the scheduled run.
 */
public final class TimeoutSubscription extends AtomicReference<Disposable> implements Subscription, Runnable {
    final Subscriber2 downstream;
    volatile boolean requested;

    public TimeoutSubscription(Subscriber2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void request(long n) {
        if (n > 0) {
            this.requested = true;
        }
    }

    @Override
    public void cancel() {
        Disposable d = getAndSet(EmptyDisposable.INSTANCE);
        if (d != null && d != EmptyDisposable.INSTANCE) {
            d.dispose();
        }
    }

    @Override
    public void run() {
        if (get() != EmptyDisposable.INSTANCE) {
            if (this.requested) {
                this.downstream.onNext(0L);
                lazySet(EmptyDisposable.INSTANCE);
                this.downstream.onComplete();
            } else {
                lazySet(EmptyDisposable.INSTANCE);
                this.downstream.onError(new MissingBackpressureException("Can't deliver value due to lack of requests"));
            }
        }
    }

    /** Keeps the scheduled run's handle; when already cancelled, the handle is disposed at once. */
    public void setResource(Disposable d) {
        if (!compareAndSet(null, d)) {
            d.dispose();
        }
    }
}
