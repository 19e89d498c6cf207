/*
 * Per-source observer for a zip coordinator. It stores its upstream Disposable in itself as an
 * AtomicReference, and it reports success or error to the parent tagged with its index so the
 * parent can tell which source produced it.
 */
package app.core;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver extends AtomicReference implements SingleObserver {
    private static final long serialVersionUID = 3323743579927613702L;
    final ZipCoordinator parent;
    final int index;

    public InnerObserver(ZipCoordinator parentCoordinator, int i) {
        this.parent = parentCoordinator;
        this.index = i;
    }

    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public void onError(Throwable th) {
        this.parent.innerError(th, this.index);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // setOnce keeps the first disposable and refuses a second subscription rather than
        // replacing it.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public void onSuccess(Object obj) {
        this.parent.innerSuccess(obj, this.index);
    }
}
