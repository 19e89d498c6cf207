/*
 * Sits between an upstream Subscription and a Subscriber2, passing each item downstream and then
 * handing the same item to onAfterNext. onSubscribe has to run first, because it stores upstream
 * and, when upstream offers one, the queue. It then hands this object downstream, so request and
 * cancel go straight upstream. A shared done flag makes completion and errors terminal and drops
 * any later items.
 */
package app.core;

import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.operators.QueueSubscription;

/** @noinspection unchecked, rawtypes */
public final class DoAfterNextSubscriber implements QueueSubscription2, QueueSubscription {
    public final Subscriber2 downstream;
    public final Consumer2 onAfterNext;

    public Subscription upstream;
    public QueueSubscription queue;
    public boolean done;

    public DoAfterNextSubscriber(Subscriber2 downstream, Consumer2 onAfterNext) {
        this.downstream = downstream;
        this.onAfterNext = onAfterNext;
    }

    @Override
    public final void cancel() {
        upstream.cancel();
    }

    @Override
    public final void clear() {
        queue.clear();
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            downstream.onComplete();
        }
    }

    @Override
    public final void onError(Throwable t) {
        // A second terminal error cannot go downstream, so it goes to ChargeSdkUtils.reportError
        // instead.
        if (done) {
            ChargeSdkUtils.reportError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public final void onNext(Object t) {
        if (done)
            return;
        Subscriber2 actual = downstream;
        actual.onNext(t);
        // The consumer runs only after downstream has handled the item. If it throws, upstream is
        // cancelled and onError sets done, so later items are ignored.
        try {
            onAfterNext.accept(t);
        } catch (Throwable e) {
            ArrayUtils2.throwIfFatal(e);
            upstream.cancel();
            onError(e);
        }
    }

    @Override
    public final void onSubscribe(Subscription s) {
        // SubscriptionHelper.validate rejects a second subscription while one is already stored,
        // so the first upstream is kept.
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            if (s instanceof QueueSubscription)
                queue = (QueueSubscription) s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final Object poll() {
        Object v = queue.poll();
        // Polled items skip onNext, so the consumer runs here instead; its exceptions reach the
        // caller of poll.
        if (v != null)
            onAfterNext.accept(v);
        return v;
    }

    @Override
    public final void request(long n) {
        upstream.request(n);
    }

    @Override
    public final int requestFusion(int mode) {
        // no fusion mode is supported
        return 0;
    }
}
