/*
 * Reduces a stream to exactly one value for a SingleObserver. onSubscribe requests everything.
 * onNext keeps the first item, and on a second item cancels upstream and errors. onComplete
 * delivers the stored item, or a NoSuchElementException if there is none. done blocks signals
 * after the outcome, and dispose cancels upstream.
 */
package app.core;

import java.util.NoSuchElementException;

/**
 * Takes the only item of an ItemSource to a SingleObserver: an empty source fails with
 * NoSuchElementException, a second item with IllegalArgumentException.
 */
public final class SingleElementSubscriber implements Subscriber2, Disposable {
    final SingleObserver downstream;
    Subscription upstream;
    Object value;
    boolean done;
    volatile boolean disposed;

    public SingleElementSubscriber(SingleObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        // A second subscription is cancelled, so the first one stays in effect.
        if (this.upstream != null) {
            subscription.cancel();
            return;
        }
        this.upstream = subscription;
        this.downstream.onSubscribe(this);
        // Requesting Long.MAX_VALUE lets a second item arrive, so it can be detected.
        subscription.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(Object item) {
        if (this.done) {
            return;
        }
        // A second item ends the sequence: upstream is cancelled and the held value released
        // before the error goes out.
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
            // Errors arriving after the outcome are reported, not delivered.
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
        // done is set before delivery, so any later signal is ignored.
        this.done = true;
        Object v = this.value;
        this.value = null;
        if (v != null) {
            this.downstream.onSuccess(v);
        } else {
            this.downstream.onError(new NoSuchElementException());
        }
    }

    @Override
    public void dispose() {
        // Requires onSubscribe to have run, since upstream is cancelled directly.
        this.disposed = true;
        this.upstream.cancel();
    }

    @Override
    public boolean isDisposed() {
        return this.disposed;
    }
}
