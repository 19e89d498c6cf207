/*
 * Settles a single-value result through one atomic reference: whichever of onSuccess, tryOnError
 * or dispose first swaps in the DISPOSED marker wins, and the others then find it and do nothing.
 * A resource held in the reference is disposed once a terminal signal has been delivered.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The emitter that a created single-value source hands to its subscribe action: the first success
 * or error reaches the observer, later signals are dropped (a late error goes to
 * ChargeSdkUtils.onError), and disposing it stops delivery.
 */
public final class ResultEvent implements Disposable, Emitter, ResultEventEmitter {
    /**
     * A shared sentinel, compared by identity. Its dispose does nothing and isDisposed is always
     * true.
     */
    private static final Disposable DISPOSED = new Disposable() {
        @Override
        public void dispose() {
        }

        @Override
        public boolean isDisposed() {
            return true;
        }
    };

    public final SingleObserver downstream;

    private final AtomicReference<Disposable> resource = new AtomicReference<>();

    public ResultEvent(SingleObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onSuccess(Object value) {
        Disposable current = this.resource.get();
        // This read is only an early exit. Two threads can both pass it, so the getAndSet below
        // decides which one wins.
        if (current == DISPOSED) {
            return;
        }
        current = this.resource.getAndSet(DISPOSED);
        if (current == DISPOSED) {
            return;
        }
        try {
            // A null success reaches the observer as an error, so its onSuccess never receives
            // null.
            if (value == null) {
                this.downstream.onError(new NullPointerException(
                        "onSuccess called with a null value."));
            } else {
                this.downstream.onSuccess(value);
            }
        } finally {
            // Runs in finally, so the held resource is disposed even when the observer throws.
            if (current != null) {
                current.dispose();
            }
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // A signal that arrives after termination cannot reach the observer, so it goes to the
        // global handler instead of being lost.
        if (!tryOnError(throwable)) {
            ChargeSdkUtils.onError(throwable);
        }
    }

    @Override
    public final boolean tryOnError(Throwable throwable) {
        if (throwable == null) {
            throwable = new NullPointerException("onError called with a null Throwable.");
        }
        Disposable current = this.resource.get();
        if (current == DISPOSED) {
            return false;
        }
        current = this.resource.getAndSet(DISPOSED);
        if (current == DISPOSED) {
            return false;
        }
        try {
            this.downstream.onError(throwable);
        } finally {
            if (current != null) {
                current.dispose();
            }
        }
        return true;
    }

    @Override
    public final void dispose() {
        Disposable current = this.resource.getAndSet(DISPOSED);
        if (current != null && current != DISPOSED) {
            current.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.resource.get() == DISPOSED;
    }
}
