/*
 * Keeps the upstream Disposable in an atomic reference so disposal and isDisposed work across
 * threads; onSubscribe accepts only the first subscription and then runs the onStart hook.
 */
package app.core;

import io.reactivex.rxjava3.internal.util.EndConsumerHelper;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicDisposableObserver<T> implements SingleObserver<T>, Disposable {
    final AtomicReference<io.reactivex.rxjava3.disposables.Disposable> upstream = new AtomicReference<>();

    public AtomicDisposableObserver() {
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.upstream);
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }

    public void onStart() {
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce fails when a disposable is already stored, so a repeated subscription never
        // calls onStart a second time.
        if (EndConsumerHelper.setOnce(this.upstream, disposable, this.getClass())) {
            this.onStart();
        }
    }
}
