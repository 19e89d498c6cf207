/*
 * Adapts four callbacks to the Subscriber contract, using its AtomicReference both as the upstream
 * slot and as the end marker. It holds null before onSubscribe, the upstream Disposable while
 * active, and EmptyDisposable.INSTANCE once disposed or ended. Every signal checks that marker
 * first, so nothing reaches a callback after dispose, onError or onComplete. Terminal signals set
 * the marker before running their callback, so a callback that disposes or re-enters sees the
 * stream as ended.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of an Observable2 built from callbacks; as a Disposable it disposes its upstream.
 * Errors thrown by the callbacks are reported (onNext and onSubscribe errors end the stream).
 */
public final class LambdaObserver extends AtomicReference<Disposable> implements Subscriber, Disposable {
    final Consumer2 onNext;
    final Consumer2 onError;
    final Task onComplete;
    final Consumer2 onSubscribe;

    public LambdaObserver(Consumer2 onNext, Consumer2 onError, Task onComplete, Consumer2 onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only the first upstream is kept; a second one, or one that arrives after dispose has
        // already set the marker, is disposed at once.
        if (!compareAndSet(null, d)) {
            d.dispose();
            return;
        }
        try {
            this.onSubscribe.accept(this);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            d.dispose();
            onError(e);
        }
    }

    @Override
    public void onNext(Object value) {
        if (isDisposed()) {
            return;
        }
        try {
            this.onNext.accept(value);
        } catch (Throwable e) {
            // Fatal errors are rethrown; any other error stops upstream and goes through onError,
            // so the error callback receives it.
            Exceptions.throwIfFatal(e);
            get().dispose();
            onError(e);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (isDisposed()) {
            ChargeSdkUtils.reportError(e);
            return;
        }
        lazySet(EmptyDisposable.INSTANCE);
        try {
            this.onError.accept(e);
        } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
            // The stream's error and the callback's own failure are reported together in one
            // CompositeException.
            ChargeSdkUtils.reportError(new CompositeException(e, inner));
        }
    }

    @Override
    public void onComplete() {
        if (isDisposed()) {
            return;
        }
        lazySet(EmptyDisposable.INSTANCE);
        try {
            this.onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ChargeSdkUtils.reportError(e);
        }
    }

    @Override
    public void dispose() {
        // Only the call that swaps out a real upstream disposes it. A dispose before onSubscribe
        // leaves the marker in place, so onSubscribe's compare-and-set fails and the late upstream
        // is disposed there.
        Disposable d = getAndSet(EmptyDisposable.INSTANCE);
        if (d != null && d != EmptyDisposable.INSTANCE) {
            d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return get() == EmptyDisposable.INSTANCE;
    }
}
