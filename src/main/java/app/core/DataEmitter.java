/*
 * Signals reach the subscriber only while the resource slot is not disposed. Error and complete
 * are terminal because each disposes the slot after delivering, so later values are dropped and
 * later errors go to the global RxJava error handler. The slot holds one resource at a time:
 * setting a new one disposes the previous, and one set after disposal is disposed at once.
 */
package app.core;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

/**
 * Emitter that SubscriberDispatcher hands to its source: passes values, the error and the end on
 * to one subscriber until that subscriber disposes it; disposing runs the held cancel hook or
 * disposable.
 */
public final class DataEmitter implements DisposableEmitter, Disposable {
    private final Subscriber subscriber;
    private final AtomicReference<io.reactivex.rxjava3.disposables.Disposable> resource = new AtomicReference<>();

    public DataEmitter(Subscriber subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public void onNext(Object value) {
        // A null value becomes an error, which ends the stream.
        if (value == null) {
            onError(new NullPointerException("onNext called with a null value."));
            return;
        }
        if (!isDisposed()) {
            subscriber.onNext(value);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with a null Throwable.");
        }
        if (isDisposed()) {
            RxJavaPlugins.onError(error);
            return;
        }
        try {
            subscriber.onError(error);
        } finally {
            dispose();
        }
    }

    @Override
    public void onComplete() {
        if (isDisposed()) {
            return;
        }
        try {
            subscriber.onComplete();
        } finally {
            dispose();
        }
    }

    @Override
    public void setDisposable(Disposable disposable) {
        DisposableHelper.set(resource, disposable);
    }

    @Override
    public void setCancellable(Cancellable cancelAction) {
        // The hook is wrapped as a disposable that calls cancel when disposed.
        DisposableHelper.set(resource, io.reactivex.rxjava3.disposables.Disposable.fromAction(cancelAction::cancel));
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(resource);
    }

    @Override
    public boolean isDisposed() {
        // This is true once dispose has put the shared disposed marker in the slot, and the marker
        // is never cleared.
        return DisposableHelper.isDisposed(resource.get());
    }
}
