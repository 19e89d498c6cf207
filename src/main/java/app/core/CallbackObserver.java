/*
 * Wraps a downstream subscriber so that side actions run at each event. onNext runs a per-item
 * action before forwarding the item. onError and onComplete run their own action, forward the
 * event, then run a final action. The done flag turns every event after the first terminal one
 * into a no-op or a reported error. onSubscribe must come first, because dispose, isDisposed and
 * the failure path of onNext use upstream.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import io.reactivex.rxjava3.exceptions.CompositeException;

public final class CallbackObserver implements Subscriber, Disposable {
    public final Subscriber downstream;
    public final Consumer2 onNextAction;
    public final Consumer2 onErrorAction;
    public final RunnableAction onCompleteAction;
    public final RunnableAction onFinallyAction;

    public Disposable upstream;
    /**
     * Set once a terminal event is delivered; it keeps a second terminal event from reaching
     * downstream.
     */
    public boolean done;

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }

        // If the complete action throws, the stream ends with that error instead, and completion
        // is not forwarded.
        try {
            this.onCompleteAction.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onError(e);
            return;
        }

        // done is set only after the complete action succeeds, so the onError call above is not
        // swallowed by the done check.
        this.done = true;
        this.downstream.onComplete();

        // Errors from the final action can no longer go downstream, so they are passed to
        // ChargeSdkUtils.reportError.
        try {
            this.onFinallyAction.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ChargeSdkUtils.reportError(e);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // An error arriving after termination is reported rather than forwarded.
        if (this.done) {
            ChargeSdkUtils.reportError(throwable);
            return;
        }

        this.done = true;

        try {
            this.onErrorAction.accept(throwable);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // If the error action itself fails, downstream receives both throwables in a
            // CompositeException.
            throwable = new CompositeException(throwable, e);
        }

        this.downstream.onError(throwable);

        try {
            this.onFinallyAction.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ChargeSdkUtils.reportError(e);
        }
    }

    @Override
    public final void onNext(Object obj) {
        if (this.done) {
            return;
        }

        try {
            // If the item action throws, upstream is disposed and the failure ends the stream; the
            // item is not forwarded.
            this.onNextAction.accept(obj);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            this.upstream.dispose();
            onError(e);
            return;
        }

        this.downstream.onNext(obj);
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // validate accepts only the first subscription; a second one is rejected and disposed.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    public CallbackObserver(Subscriber subscriber, Consumer2 onNextAction, Consumer2 onErrorAction,
            RunnableAction onCompleteAction, RunnableAction onFinallyAction) {
        this.downstream = subscriber;
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onFinallyAction = onFinallyAction;
    }
}
