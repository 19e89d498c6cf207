/*
 * Wraps a downstream Subscriber so that signals stop once it is disposed. The inherited
 * AtomicBoolean is the disposed flag. The guard, not the upstream, is what the downstream receives
 * in onSubscribe.
 */
package app.core;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Forwards events to the downstream until it is disposed; the dispose itself is handed to the
 * given scheduler. Errors arriving after disposal are reported instead of forwarded.
 */
public final class DisposableObserverGuard extends AtomicBoolean implements Subscriber, Disposable {
    private static final long serialVersionUID = 1015244841293359600L;

    Disposable upstream;

    final Subscriber downstream;

    final DefaultValue scheduler;

    public DisposableObserverGuard(Subscriber actual, DefaultValue scheduler) {
        this.downstream = actual;
        this.scheduler = scheduler;
    }

    @Override
    public void dispose() {
        // compareAndSet lets only the first of several dispose calls schedule the DisposeTask.
        if (compareAndSet(false, true)) {
            scheduler.schedule(new DisposeTask(this));
        }
    }

    @Override
    public boolean isDisposed() {
        return get();
    }

    @Override
    public void onComplete() {
        if (!get()) {
            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (get()) {
            ChargeSdkUtils.reportError(t);
        } else {
            downstream.onError(t);
        }
    }

    @Override
    public void onNext(Object value) {
        if (!get()) {
            downstream.onNext(value);
        }
    }

    @Override
    public void onSubscribe(Disposable upstream) {
        // DisposableHelper.validate accepts a non-null upstream only when none is set yet, so a
        // second onSubscribe is rejected.
        if (DisposableHelper.validate(this.upstream, upstream)) {
            this.upstream = upstream;

            // Passing this instead of upstream routes the downstream's dispose through the
            // scheduler.
            downstream.onSubscribe(this);
        }
    }
}
