/*
 * Single-use emitter that forwards at most one success or error to a SingleObserver. The object
 * itself is the AtomicReference holding the current resource Disposable. setDisposable and
 * setCancellable replace that resource, and dispose swaps in the DISPOSED marker. onSuccess and
 * tryOnError claim the terminal slot with getAndSet(DISPOSED), so only the first of any concurrent
 * terminal calls reaches downstream, and the previous resource is disposed after delivery.
 */
package app.core;

import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class MaybeEmitter extends AtomicReference implements Emitter, Disposable {
    private static final long serialVersionUID = -2467358622224974244L;

    final SingleObserver downstream;

    public void setCancellable(Cancellable cancelAction) {
        // The Cancellable is wrapped in an action Disposable; DisposableHelper.set disposes the
        // resource it replaces, and disposes the new one at once if the emitter is already
        // disposed.
        DisposableHelper.set(this, io.reactivex.rxjava3.disposables.Disposable.fromAction(cancelAction::cancel));
    }

    public void setDisposable(Disposable disposable) {
        DisposableHelper.set(this, disposable);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((io.reactivex.rxjava3.disposables.Disposable) get());
    }

    public void onError(Throwable th) {
        if (!tryOnError(th)) {
            // An error that can no longer be delivered, because a terminal signal already
            // happened, goes to the global RxJavaPlugins handler.
            RxJavaPlugins.onError(th);
        }
    }

    public void onSuccess(Object obj) {
        if (get() != DisposableHelper.DISPOSED) {
            // The first get check is a cheap early exit; getAndSet is the real claim, and a
            // DISPOSED result means another call got there first.
            io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) getAndSet(DisposableHelper.DISPOSED);
            if (disposable != DisposableHelper.DISPOSED) {
                try {
                    // A null value is turned into a NullPointerException and delivered through
                    // onError instead of onSuccess.
                    if (obj == null) {
                        this.downstream.onError(io.reactivex.rxjava3.internal.util.ExceptionHelper.createNullPointerException("onSuccess called with a null value."));
                    } else {
                        this.downstream.onSuccess(obj);
                    }
                } finally {
                    // finally disposes the old resource even if the downstream callback throws.
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
            }
        }
    }

    public MaybeEmitter(SingleObserver maybeObserver) {
        this.downstream = maybeObserver;
    }

    public boolean tryOnError(Throwable th) {
        if (th == null) {
            th = io.reactivex.rxjava3.internal.util.ExceptionHelper.createNullPointerException("onError called with a null Throwable.");
        }
        if (get() == DisposableHelper.DISPOSED) {
            return false;
        }
        io.reactivex.rxjava3.disposables.Disposable disposable = (io.reactivex.rxjava3.disposables.Disposable) getAndSet(DisposableHelper.DISPOSED);
        if (disposable == DisposableHelper.DISPOSED) {
            return false;
        }
        try {
            this.downstream.onError(th);
            if (disposable != null) {
                disposable.dispose();
            }
            return true;
        } catch (Throwable th2) {
            if (disposable != null) {
                disposable.dispose();
            }
            // The resource is still disposed before the downstream exception reaches the caller.
            throw th2;
        }
    }

    @Override
    public String toString() {
        return MaybeEmitter.class.getSimpleName() + "{" + super.toString() + "}";
    }
}
