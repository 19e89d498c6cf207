package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A delayed task of an executor worker: it runs once unless disposed, leaves the worker's
 * container when done, and disposing it cancels the timer's future.
 */
public final class DelayedRunnable implements Runnable, Callable<Object>, Disposable {
    static final Object DONE = new Object();

    public final Runnable actual;
    public final DisposableContainer parent;
    final AtomicReference<Object> future = new AtomicReference<>();
    volatile boolean disposed;

    public DelayedRunnable(Runnable actual, DisposableContainer parent) {
        this.actual = actual;
        this.parent = parent;
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        if (this.disposed) {
            return;
        }
        try {
            this.actual.run();
        } catch (Throwable e) {
            ChargeSdkUtils.reportError(e);
        } finally {
            this.future.set(DONE);
            if (this.parent != null) {
                this.parent.remove(this);
            }
        }
    }

    /** Keeps the timer's future; when the task was already disposed the future is cancelled. */
    public void setFuture(Future<?> f) {
        if (!this.future.compareAndSet(null, f) && this.disposed) {
            f.cancel(false);
        }
    }

    @Override
    public void dispose() {
        if (this.disposed) {
            return;
        }
        this.disposed = true;
        Object f = this.future.getAndSet(DONE);
        if (f instanceof Future) {
            ((Future<?>) f).cancel(false);
        }
        if (this.parent != null) {
            this.parent.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return this.disposed || this.future.get() == DONE;
    }
}
