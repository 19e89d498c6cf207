/*
 * Passes a single result or error straight to the downstream observer and stores the upstream
 * disposable in a shared AtomicReference. In every method each mode value takes the same path, so
 * mode does not change behaviour.
 */
package app.core;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SingleObserverWrapper implements ResultObserver {
    public final ResultObserver downstream;
    public final AtomicReference upstreamDisposable;
    public final int mode;

    public SingleObserverWrapper(AtomicReference atomicReference, ResultObserver downstream, int mode) {
        this.mode = mode;
        this.upstreamDisposable = atomicReference;
        this.downstream = downstream;
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.mode) {
            default:
                this.downstream.onError(error);
                break;
            case 0:
                this.downstream.onError(error);
                break;
        }
    }


    @Override
    public final void onSubscribe(DisposableRef disposable) {
        switch (this.mode) {
            default:
                // DisposableHelper.replace puts the new disposable into the reference without
                // disposing the one it replaces; if the reference already holds the disposed
                // marker, the new one is disposed instead.
                DisposableHelper.replace(this.upstreamDisposable, disposable);
                break;
            case 0:
                DisposableHelper.replace(this.upstreamDisposable, disposable);
                break;
        }
    }

    @Override
    public final void onSuccess(Object t) {
        switch (this.mode) {
            default:
                this.downstream.onSuccess(t);
                break;
            case 0:
                this.downstream.onSuccess(t);
                break;
        }
    }
}
