/*
 * Wraps a subscriber so that caller-supplied callbacks run on each signal, and stands between it
 * and the upstream subscription. A done flag, set on the first error or completion, makes later
 * items and completions no-ops, and a second error goes to ChargeSdkUtils.reportError.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * Runs the given callbacks on each signal before handing it downstream: onNext before an item,
 * onError before an error and onComplete before completion. A failing onNext or onComplete
 * callback ends the stream with its error.
 */
public final class CallbackSubscriber implements QueueSubscription2, Subscription {
    final Subscriber2 downstream;
    final Consumer2 onNext;
    final Consumer2 onError;
    final Task onComplete;
    Subscription upstream;
    boolean done;

    public CallbackSubscriber(Subscriber2 downstream, Consumer2 onNext, Consumer2 onError, Task onComplete) {
        this.downstream = downstream;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
    }

    /** Only peeks at each item. */
    public CallbackSubscriber(Subscriber2 downstream, Consumer2 onNext) {
        // The error and completion callbacks do nothing, so only the item callback has an effect.
        this(downstream, onNext, error -> { }, () -> { });
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        this.upstream = subscription;
        // Passes itself rather than the upstream, so the downstream's request and cancel calls
        // pass through the methods below.
        this.downstream.onSubscribe(this);
    }

    @Override
    public void onNext(Object value) {
        if (this.done) {
            return;
        }
        try {
            this.onNext.accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // Cancels the upstream first so no further items arrive; onError then sets done, runs
            // the error callback on the callback's own failure and passes it downstream.
            this.upstream.cancel();
            onError(e);
            return;
        }
        this.downstream.onNext(value);
    }

    @Override
    public void onError(Throwable throwable) {
        // An error after termination cannot go downstream again, so it is reported globally
        // instead.
        if (this.done) {
            ChargeSdkUtils.reportError(throwable);
            return;
        }
        this.done = true;
        try {
            this.onError.accept(throwable);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // If the error callback also fails, downstream gets both errors together rather than
            // losing either.
            throwable = new io.reactivex.rxjava3.exceptions.CompositeException(throwable, e);
        }
        this.downstream.onError(throwable);
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        try {
            this.onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onError(e);
            return;
        }
        // Done is set only after the callback succeeds, so a failing callback still finds done
        // false in onError and the stream ends with the error rather than completion.
        this.done = true;
        this.downstream.onComplete();
    }

    @Override
    public void request(long n) {
        this.upstream.request(n);
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }
}
