/*
 * Counts down, in its own atomic integer starting at n, the sources still owed a value: each
 * ZipObserver stores its value by index and decrements, and the one that brings the count to zero
 * runs the zipper and signals downstream. Errors and dispose set the count to zero at once, so
 * later successes push it negative and never run the zipper, and only the first error reaches
 * downstream.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Zips the values of n single sources: once each has succeeded, the zipper gets their values as an
 * array and its result goes downstream. The first error disposes the other sources and ends it.
 */
public final class ZipCoordinator extends AtomicInteger implements Disposable {
    final SingleObserver downstream;
    final Callback2 zipper;
    final ZipObserver[] observers;
    final Object[] values;

    public ZipCoordinator(SingleObserver downstream, int n, Callback2 zipper) {
        super(n);
        this.downstream = downstream;
        this.zipper = zipper;
        this.observers = new ZipObserver[n];
        for (int i = 0; i < n; i++) {
            this.observers[i] = new ZipObserver(this, i);
        }
        this.values = new Object[n];
    }

    @Override
    public boolean isDisposed() {
        // Zero or below covers all three endings: every value arrived, an error ended it, or it
        // was disposed.
        return get() <= 0;
    }

    @Override
    public void dispose() {
        if (getAndSet(0) > 0) {
            for (ZipObserver observer : this.observers) {
                observer.dispose();
            }
        }
    }

    void innerSuccess(Object value, int index) {
        // The value is stored before the decrement, so whichever observer reaches zero sees every
        // slot filled; with n = 3 the count goes 3, 2, 1, 0 and the third success zips.
        this.values[index] = value;
        if (decrementAndGet() == 0) {
            Object result;
            try {
                result = this.zipper.apply(this.values);
                // A null result is turned into an error for downstream rather than passed on as a
                // value.
                if (result == null) {
                    throw new NullPointerException("The zipper returned a null value");
                }
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                this.downstream.onError(ex);
                return;
            }
            this.downstream.onSuccess(result);
        }
    }

    public void innerError(Throwable error, int index) {
        // A second error, or one after dispose, finds the count already at zero and goes to the
        // global error report; the failing source itself is skipped because it has already ended.
        if (getAndSet(0) > 0) {
            for (int i = 0; i < this.observers.length; i++) {
                if (i != index) {
                    this.observers[i].dispose();
                }
            }
            this.downstream.onError(error);
        } else {
            ChargeSdkUtils.reportError(error);
        }
    }

    /** The observer of one zipped source. */
    public static final class ZipObserver extends AtomicReference<Disposable> implements SingleObserver {
        final ZipCoordinator parent;
        final int index;

        ZipObserver(ZipCoordinator parent, int index) {
            this.parent = parent;
            this.index = index;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // A dispose that ran first leaves the EmptyDisposable sentinel here, so a subscription
            // arriving afterwards is disposed at once.
            if (!compareAndSet(null, d)) {
                d.dispose();
            }
        }

        @Override
        public void onSuccess(Object value) {
            this.parent.innerSuccess(value, this.index);
        }

        @Override
        public void onError(Throwable e) {
            this.parent.innerError(e, this.index);
        }

        void dispose() {
            Disposable d = getAndSet(EmptyDisposable.INSTANCE);
            if (d != null && d != EmptyDisposable.INSTANCE) {
                d.dispose();
            }
        }
    }
}
