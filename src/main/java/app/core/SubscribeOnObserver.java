/*
 * Single observer that passes results and errors straight downstream but disposes the upstream on
 * the given scheduler. Its own AtomicReference value holds the upstream Disposable: it is set once
 * in onSubscribe and swapped for DISPOSED in dispose.
 */
package app.core;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObserver extends AtomicReference implements SingleObserver, Disposable, Runnable {
    private static final long serialVersionUID = 3256698449646456986L;
    final SingleObserver downstream;
    Disposable ds;
    final DefaultValue scheduler;

    public SubscribeOnObserver(SingleObserver singleObserver, DefaultValue scheduler) {
        this.downstream = singleObserver;
        this.scheduler = scheduler;
    }

    @Override
    public void dispose() {
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        // getAndSet makes dispose act only once. The first call receives the real upstream and
        // schedules its disposal; later calls get DISPOSED back and do nothing.
        Object andSet = getAndSet(disposableHelper);
        if (andSet != disposableHelper) {
            // Stored for run, which the scheduler calls to dispose it.
            this.ds = (Disposable) andSet;
            this.scheduler.scheduleDirect(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed((io.reactivex.rxjava3.disposables.Disposable) get());
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // setOnce accepts only the first upstream. Downstream receives this wrapper, so its own
        // dispose call goes through the scheduler.
        if (DisposableHelper.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(Object value) {
        this.downstream.onSuccess(value);
    }

    @Override // java.lang.Runnable
    public void run() {
        this.ds.dispose();
    }
}
