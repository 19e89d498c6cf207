/*
 * Runs a periodic action on a fixed-rate scheduled executor. It uses the same slot protocol as
 * ScheduledDirectRunnable: setFuture keeps the scheduled future, dispose cancels it, and FINISHED
 * or DISPOSED makes isDisposed true. A run that completes normally leaves the slot unchanged, so
 * the executor's next period runs the action again.
 */
package app.core;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A periodic action run at a fixed rate by a scheduled executor; a throwing run ends the period
 * and is reported, and disposing it cancels its future.
 */
public final class ScheduledPeriodicRunnable extends AtomicReference<Future<?>> implements Runnable, Disposable {
    private static final long serialVersionUID = 1L;
    static final FutureTask<Void> FINISHED = new FutureTask<>(() -> null);
    static final FutureTask<Void> DISPOSED = new FutureTask<>(() -> null);

    public final PeriodicAction action;
    public final boolean interruptOnCancel;
    volatile Thread runner;

    public ScheduledPeriodicRunnable(PeriodicAction action, boolean interruptOnCancel) {
        this.action = action;
        this.interruptOnCancel = interruptOnCancel;
    }

    @Override
    public void run() {
        this.runner = Thread.currentThread();
        try {
            this.action.run();
            this.runner = null;
        } catch (Throwable e) {
            this.runner = null;
            dispose();
            lazySet(FINISHED);
            ChargeSdkUtils.reportError(e);
        }
    }

    public void setFuture(Future<?> future) {
        while (true) {
            Future<?> current = get();
            if (current == FINISHED) {
                return;
            }
            if (current == DISPOSED) {
                // Interruption is requested only when interruptOnCancel is set and the caller is
                // not the thread running the action.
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
        // Only the first dispose changes the slot. With a null slot nothing is cancelled yet, and
        // setFuture cancels the future later.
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
