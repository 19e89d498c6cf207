/*
 * Adapts an Observer-style source to a Subscriber2. Every event passes straight to downstream.
 * onSubscribe keeps the source's Disposable and hands this object to downstream as its
 * Subscription, so a downstream cancel disposes the source. Request amounts are ignored.
 */
package app.core;

public final class ForwardingSubscriber2 implements Observer, Subscription {
    public final Subscriber2 downstream;
    public Disposable subscription;

    public ForwardingSubscriber2(Subscriber2 subscriber2) {
        this.downstream = subscriber2;
    }

    @Override
    public final void cancel() {
        // Needs onSubscribe to have run first, because subscription stays null until then.
        this.subscription.dispose();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.subscription = disposable;
        this.downstream.onSubscribe(this);
    }

    @Override
    public final void request(long j) {
    }
}
