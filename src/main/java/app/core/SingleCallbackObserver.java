/*
 * Single-result observer that sends a success value or an error to one of two consumers and keeps
 * the upstream disposable in the inherited AtomicReference. Either terminal event marks the
 * reference DISPOSED before calling its consumer, so isDisposed is true from then on. Non-fatal
 * exceptions thrown by a consumer are not rethrown; they go to ChargeSdkUtils.reportError.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleCallbackObserver extends AtomicReference
        implements SingleResultObserver, DisposableResource {

    private static final long serialVersionUID = -7012088219455310787L;

    final Consumer2 onSuccess;
    final Consumer2 onError;

    /**
     * Constructs an observer with the given consumers.
     * @param onSuccess the consumer called when this emits an item
     * @param onError the consumer called when this emits a Throwable
     */
    public SingleCallbackObserver(Consumer2 onSuccess, Consumer2 onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public void onSubscribe(final DisposableResource d) {
        // setOnce stores only the first disposable; a later one is disposed instead.
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object value) {
        // lazySet swaps in DISPOSED without disposing the stored upstream, which has already
        // finished.
        lazySet(DisposableHelper.DISPOSED);
        try {
            onSuccess.accept(value);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            ChargeSdkUtils.reportError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            onError.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // The original error and the consumer's failure are reported together in one
            // exception.
            ChargeSdkUtils.reportError(new CombinedException(e, ex));
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    public boolean hasCustomOnError() {
        return onError != CommonUtils3.userIdKey;
    }

}
