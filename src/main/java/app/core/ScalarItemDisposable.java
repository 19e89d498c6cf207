/*
 * Runs as a task that emits one value and then completes. The inherited atomic int holds the state
 * that run and dispose share.
 */
package app.core;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Emits one fixed item and then completes, unless disposed first; the item is emitted at most
 * once.
 */
public final class ScalarItemDisposable extends AtomicInteger implements Disposable, Runnable {
    static final int START = 0;
    static final int ON_NEXT = 2;
    static final int ON_COMPLETE = 3;
    static final int DISPOSED = 4;

    public final Subscriber observer;
    public final Object value;

    public ScalarItemDisposable(Subscriber observer, Object value) {
        this.observer = observer;
        this.value = value;
    }

    @Override
    public void dispose() {
        set(DISPOSED);
    }

    @Override
    public boolean isDisposed() {
        return get() == DISPOSED;
    }

    @Override
    public void run() {
        // The START check and the compare-and-set let only the first run emit. A second run, or a
        // run after dispose, does nothing.
        if (get() == START && compareAndSet(START, ON_NEXT)) {
            observer.onNext(value);
            // If dispose comes during onNext, the state is left at DISPOSED and onComplete is
            // skipped.
            if (get() == ON_NEXT) {
                lazySet(ON_COMPLETE);
                observer.onComplete();
            }
        }
    }
}
