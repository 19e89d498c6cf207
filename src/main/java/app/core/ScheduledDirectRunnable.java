/*
 * Wraps a runnable for direct submission to an executor service. call runs the runnable and then
 * marks the inherited slot FINISHED. setFuture stores the executor's future, and dispose swaps in
 * DISPOSED and cancels that future. The slot holds null, the real future or one of the two marker
 * tasks. Because of the compare-and-set steps, setFuture and dispose may come in either order, so
 * a dispose made before setFuture still cancels the future when it arrives.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A runnable submitted straight to an executor service; disposing it cancels its future,
 * interrupting a running task only when interruptOnCancel is set.
 */
public final class ScheduledDirectRunnable extends AtomicReference<Future<?>> implements Callable<Void>, Disposable {
    private static final long serialVersionUID = 1L;
    /**
     * These marker tasks are only compared by identity to tag the slot.
     */
    static final FutureTask<Void> FINISHED = new FutureTask<>(() -> null);
    static final FutureTask<Void> DISPOSED = new FutureTask<>(() -> null);

    public final Runnable runnable;
    public final boolean interruptOnCancel;
    volatile Thread runner;

    public ScheduledDirectRunnable(Runnable runnable, boolean interruptOnCancel) {
        this.runnable = runnable;
        this.interruptOnCancel = interruptOnCancel;
    }

    @Override
    public Void call() {
        this.runner = Thread.currentThread();
        try {
            this.runnable.run();
        } finally {
            // FINISHED is set even when run throws, so isDisposed reports true afterwards.
            lazySet(FINISHED);
            this.runner = null;
        }
        return null;
    }

    /** Keeps the future unless the task already finished or was disposed (then it is cancelled). */
    public void setFuture(Future<?> future) {
        while (true) {
            Future<?> current = get();
            if (current == FINISHED) {
                return;
            }
            if (current == DISPOSED) {
                // A task that disposes itself from its own thread never interrupts itself. That is
                // the case where runner equals the current thread.
                future.cancel(this.interruptOnCancel && this.runner != Thread.currentThread());
                return;
            }
            if (compareAndSet(current, future)) {
                return;
            }
        }
    }

    @Override
    public void dispose() {
        Future<?> current = get();
        // A null slot means setFuture has not come yet. The slot still becomes DISPOSED, so the
        // later setFuture cancels its future.
        if (current != FINISHED && current != DISPOSED && compareAndSet(current, DISPOSED) && current != null) {
            current.cancel(this.interruptOnCancel && this.runner != Thread.currentThread());
        }
    }

    @Override
    public boolean isDisposed() {
        Future<?> current = get();
        return current == FINISHED || current == DISPOSED;
    }
}
