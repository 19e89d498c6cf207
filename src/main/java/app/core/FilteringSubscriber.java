/*
 * Passes itself downstream as the Subscription, so the downstream's request and cancel go straight
 * upstream. The done flag makes the first error or completion final. Later items are ignored, and
 * any further error goes to ChargeSdkUtils.reportError.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;

/**
 * Hands on only the items that the predicate accepts; for each item left out it asks the upstream
 * for one more. A failing predicate ends the stream with its error.
 */
public final class FilteringSubscriber implements QueueSubscription2, Subscription {
    final Subscriber2 downstream;
    final Predicate3 predicate;
    Subscription upstream;
    boolean done;

    public FilteringSubscriber(Subscriber2 downstream, Predicate3 predicate) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        this.upstream = subscription;
        // Downstream gets this wrapper rather than upstream, so requests for rejected items stay
        // in step.
        this.downstream.onSubscribe(this);
    }

    @Override
    public void onNext(Object value) {
        if (this.done) {
            return;
        }
        boolean accepted;
        try {
            accepted = this.predicate.test(value);
        } catch (Throwable e) {
            // throwIfFatal rethrows fatal errors. Any other predicate failure cancels upstream
            // before onError, so the source stops emitting.
            Exceptions.throwIfFatal(e);
            this.upstream.cancel();
            onError(e);
            return;
        }
        if (accepted) {
            this.downstream.onNext(value);
        } else {
            // The rejected item used up one unit of the downstream's demand, so that one unit is
            // asked for again.
            this.upstream.request(1);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (this.done) {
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
        this.upstream.request(n);
    }

    @Override
    public void cancel() {
        this.upstream.cancel();
    }
}
