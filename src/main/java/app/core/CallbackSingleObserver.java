package app.core;

import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Single observer that hands the value to one consumer and the error to another, and can be
 * disposed (for example through a DisposableGroup). After the first signal it counts as disposed;
 * a consumer that fails goes to ChargeSdkUtils.onError.
 */
public final class CallbackSingleObserver<T> implements SingleObserver, io.reactivex.rxjava3.core.SingleObserver<T>, Disposable {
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

    public final Consumer2<? super T> onSuccess;
    public final Consumer2<? super Throwable> onError;

    public CallbackSingleObserver(Consumer2<? super T> onSuccess, Consumer2<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        if (!this.upstream.compareAndSet(null, d)) {
            // Already subscribed or disposed: the new upstream is not needed.
            d.dispose();
        }
    }

    /** Subscribed to an RxJava Single: its upstream is held like the copy's own. */
    @Override
    public final void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {
        onSubscribe(d instanceof Disposable ? (Disposable) d : new Disposable() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onSuccess(Object t) {
        this.upstream.lazySet(DISPOSED);
        try {
            this.onSuccess.accept((T) t);
        } catch (Throwable ex) {
            ChargeSdkUtils.onError(ex);
        }
    }

    @Override
    public final void onError(Throwable e) {
        this.upstream.lazySet(DISPOSED);
        try {
            this.onError.accept(e);
        } catch (Throwable ex) {
            ChargeSdkUtils.onError(new CompositeException(e, ex));
        }
    }

    @Override
    public final void dispose() {
        Disposable current = this.upstream.getAndSet(DISPOSED);
        if (current != null && current != DISPOSED) {
            current.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.get() == DISPOSED;
    }
}
