/*
 * Holds the upstream Disposable in an AtomicReference, with DISPOSED as the shared marker for both
 * a finished observer and a disposed one. onSuccess and onError set the marker and then call the
 * BiConsumer. An exception thrown by the BiConsumer is passed to ChargeSdkUtils.onError.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

/**
 * Single observer of the project's Rx copy that hands the outcome to one BiConsumer: (value, null)
 * on success, (null, error) on failure.
 */
public final class CallbackObserver2 implements SingleObserver<Object>, Disposable {
    private static final Disposable DISPOSED = new Disposable() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    private final AtomicReference<Disposable> upstream = new AtomicReference<>();

    public final BiConsumer<Object, Throwable> onCallback;

    public CallbackObserver2(BiConsumer<Object, Throwable> onCallback) {
        this.onCallback = onCallback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Accepts only the first Disposable; if dispose already ran, the slot holds DISPOSED, so a
        // late subscription is disposed at once.
        if (!this.upstream.compareAndSet(null, d)) {
            d.dispose();
        }
    }

    @Override
    public void onSuccess(Object t) {
        this.upstream.lazySet(DISPOSED);
        try {
            this.onCallback.accept(t, null);
        } catch (Throwable ex) {
            ChargeSdkUtils.onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        this.upstream.lazySet(DISPOSED);
        try {
            this.onCallback.accept(null, e);
        } catch (Throwable ex) {
            // Both the stream's error and the callback's are kept by wrapping them in one
            // CompositeException.
            ChargeSdkUtils.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public void dispose() {
        Disposable current = this.upstream.getAndSet(DISPOSED);
        // Nothing to dispose when no subscription came or the observer has already ended.
        if (current != null && current != DISPOSED) {
            current.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.get() == DISPOSED;
    }
}
