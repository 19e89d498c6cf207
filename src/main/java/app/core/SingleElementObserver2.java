/*
 * Turns a stream of items into a single value for a single-value observer. It keeps the first
 * item. A second item disposes the upstream and fails the downstream with
 * IllegalArgumentException. Completion emits the kept item, or NoSuchElementException if none
 * came. The done flag lets only the first terminal event through; errors arriving after it go to
 * ChargeSdkUtils.reportError. dispose and isDisposed forward to the upstream set in onSubscribe,
 * so onSubscribe must come first.
 */
package app.core;

import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.NoSuchElementException;
import kotlin.sequences.Sequence;

public final class SingleElementObserver2 implements Subscriber, Disposable {

    public final SingleObserver downstream;
    public boolean done;
    public Object value;
    public Disposable upstream;

    public SingleElementObserver2(SingleObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        Object v = this.value;
        // The reference is cleared before emitting, so the observer no longer holds the item.
        this.value = null;
        if (v == null) {
            v = null;
        }
        if (v != null) {
            this.downstream.onSuccess(v);
        } else {
            this.downstream.onError(new NoSuchElementException());
        }
    }

    @Override
    public void onError(Throwable e) {
        if (this.done) {
            ChargeSdkUtils.reportError(e);
        } else {
            this.done = true;
            this.downstream.onError(e);
        }
    }

    @Override
    public void onNext(Object any) {
        if (this.done) {
            return;
        }
        // Items A then B: A is kept, B triggers the error, and a later onComplete is ignored
        // because done is set.
        if (this.value != null) {
            this.done = true;
            this.upstream.dispose();
            IllegalArgumentException exception = new IllegalArgumentException("Sequence contains more than one element!");
            this.downstream.onError(exception);
            return;
        }
        this.value = any;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // validate accepts d only while no upstream is set; otherwise it disposes d, and the
        // downstream is not subscribed a second time.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }
}
