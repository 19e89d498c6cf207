/*
 * A pass-through subscriber that runs a side action on every item after handing the item
 * downstream. If the action throws a non-fatal error, the upstream is cancelled and the error goes
 * downstream, and the done flag makes sure at most one terminal signal gets through. It also acts
 * as the subscription for its downstream, passing request and cancel straight to the upstream.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.operators.QueueSubscription;

public final class PeekConditionalSubscriber implements Handler2, QueueSubscription {
    /**
     * Set only when the upstream subscription is a QueueSubscription; clear, isEmpty and poll need
     * it.
     */
    public QueueSubscription queueSubscription;
    public final Handler2 downstream;
    public final Consumer2 onNextAction;
    public Subscription upstream;
    /**
     * True after the first onComplete or onError. Errors that arrive later go to
     * ChargeSdkUtils.reportError instead of downstream.
     */
    public boolean done;

    public PeekConditionalSubscriber(Handler2 handler2, Consumer2 consumer2) {
        this.downstream = handler2;
        this.onNextAction = consumer2;
    }

    public final boolean tryOnNext(Object obj) {
        // The downstream's answer is captured before the action runs and is returned even when the
        // action fails.
        boolean tryOnNext = ((PeekConditionalSubscriber) this.downstream).tryOnNext(obj);
        try {
            this.onNextAction.accept(obj);
        } catch (Throwable th) {
            // Fatal throwables are rethrown; any other failure cancels the upstream and ends the
            // stream with an error.
            Exceptions.throwIfFatal(th);
            this.upstream.cancel();
            onError(th);
        }
        return tryOnNext;
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void clear() {
        this.queueSubscription.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(Object obj) {
        // Items come only from the upstream, so adding items through this subscriber is rejected.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onComplete() {
        // Sends completion downstream at most once.
        if (!this.done) {
            this.done = true;
            ((PeekConditionalSubscriber) this.downstream).onComplete();
        }
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            ChargeSdkUtils.reportError(th);
            return;
        }
        this.done = true;
        ((PeekConditionalSubscriber) this.downstream).onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        ((PeekConditionalSubscriber) this.downstream).onNext(obj);
        try {
            this.onNextAction.accept(obj);
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            this.upstream.cancel();
            onError(th);
        }
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        // The RxJava helper accepts only the first subscription; a second one is rejected.
        // Downstream receives this wrapper, not the raw upstream.
        if (SubscriptionHelper.validate(this.upstream, subscription)) {
            this.upstream = subscription;
            if (subscription instanceof QueueSubscription) {
                this.queueSubscription = (QueueSubscription) subscription;
            }
            ((PeekConditionalSubscriber) this.downstream).onSubscribe(this);
        }
    }

    @Override
    public final Object poll() {
        // Items pulled through the queue run the same action; a null result means the queue is
        // empty and skips it.
        Object poll = this.queueSubscription.poll();
        if (poll != null) {
            this.onNextAction.accept(poll);
        }
        return poll;
    }

    @Override
    public final void request(long j) {
        this.upstream.request(j);
    }

    /**
     * Returns 0, the RxJava code for "no fusion", so downstream never fuses with this subscriber.
     */
    @Override
    public final int requestFusion(int i) {
        return 0;
    }
}
