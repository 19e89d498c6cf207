/*
 * Reactive Streams subscriber built from four callbacks that also serves as its own Subscription
 * and Disposable. The AtomicReference it extends holds the upstream Subscription. That reference
 * is set once in onSubscribe and replaced by the CANCELLED marker on cancel or on a terminal
 * event. The marker is what keeps later signals away from the callbacks. A throwable raised by a
 * callback goes to onError or to ChargeSdkUtils.reportError, and is only rethrown when
 * Exceptions.throwIfFatal treats it as fatal.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;
import org.reactivestreams.Subscriber;
import io.reactivex.rxjava3.exceptions.CompositeException;

/**
 * Subscriber（消息消费者）接口的实现；接收消息。
 */
public final class LambdaSubscriber extends AtomicReference implements QueueSubscription2, Subscription, Disposable {
    private static final long serialVersionUID = -7251123623727029452L;

    final Consumer2 onNext;

    final Consumer2 onError;

    final Task onComplete;

    final Consumer2 onSubscribe;

    /**
     * Constructs a LambdaSubscriber with the given callbacks.
     *
     * @param onNext       the callback for upstream items
     * @param onError      the callback for an upstream error if any
     * @param onComplete   the callback for normal upstream completion
     * @param onSubscribe  the callback that should receive the LambdaSubscriber as a Subscription for requesting
     */
    public LambdaSubscriber(Consumer2 onNext, Consumer2 onError, Task onComplete,
                            Consumer2 onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public void dispose() {
        cancel();
    }

    public boolean hasCustomOnError() {
        // Compares onError by identity with the CommonUtils3.userIdKey consumer. It is true for
        // any other consumer.
        return onError != CommonUtils3.userIdKey;
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void onComplete() {
        // The reference is set to CANCELLED before the callback runs. A second onComplete is then
        // ignored, and a later onError only goes to reportError.
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onComplete.run();
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                ChargeSdkUtils.reportError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                onError.accept(throwable);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                ChargeSdkUtils.reportError(new CompositeException(throwable, ex));
            }
        } else {
            // An error that arrives after termination or cancellation cannot reach the callback,
            // so it is passed to reportError instead.
            ChargeSdkUtils.reportError(throwable);
        }
    }

    @Override
    public void onNext(Object t) {
        if (!isDisposed()) {
            try {
                onNext.accept(t);
            } catch (Throwable ex) {
                // A failing onNext cancels the upstream directly, leaving the reference unchanged,
                // so the onError call that follows still finds it non-CANCELLED and runs the error
                // callback.
                Exceptions.throwIfFatal(ex);
                ((Subscription) get()).cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void onSubscribe(final Subscription s) {
        // setOnce accepts only the first Subscription. If the reference is already set, the new
        // one is rejected and onSubscribe is not called again.
        if (SubscriptionHelper.setOnce(this, s)) {
            try {
                // The onSubscribe callback receives this object, so its demand goes through
                // request(n) to the stored upstream.
                onSubscribe.accept(this);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                s.cancel();
                onError(ex);
            }
        }
    }

    /**
     * Delegates to whatever the reference holds at the moment, which after cancellation is the
     * CANCELLED marker rather than the original upstream.
     */
    @Override
    public void request(long n) {
        ((Subscription) get()).request(n);
    }
}
