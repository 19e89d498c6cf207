/*
 * Bridges a multi-item upstream to a MaybeObserver. No items end in onComplete, one item ends in
 * onSuccess, and a second item disposes the upstream and ends in an IllegalArgumentException. The
 * done flag makes the first terminal event final: later signals are dropped, except errors, which
 * go to RxJavaPlugins.
 */
package app.core;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import kotlin.sequences.Sequence;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.core.MaybeObserver;

/**
 * Collects the only element of the upstream, reporting an error if more than one arrives.
 */
public final class SingleElementObserver
        implements Subscriber, Disposable {

    public final MaybeObserver downstream;

    public Object item;

    public boolean done;

    public Disposable upstream;

    public SingleElementObserver(MaybeObserver actual) {
        this.downstream = actual;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // validate rejects a second subscription, so the downstream is subscribed only once, with
        // this observer as its handle.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        if (done) {
            return;
        }
        // A non-null item means one element already arrived, e.g. A then B fails at B.
        if (item != null) {
            done = true;
            upstream.dispose();
            downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
        } else {
            this.item = t;
        }
    }

    @Override
    public final void onError(Throwable t) {
        if (done) {
            RxJavaPlugins.onError(t);
            return;
        }
        done = true;
        downstream.onError(t);
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        Object v = item;
        // item is cleared before signalling, so the stored element is not kept after completion.
        this.item = null;
        if (v == null) {
            downstream.onComplete();
        } else {
            downstream.onSuccess(v);
        }
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }

}
