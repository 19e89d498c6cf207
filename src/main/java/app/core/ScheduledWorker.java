/*
 * Worker that runs tasks on a ScheduledExecutorService and records each one in a DisposableGroup,
 * so a single dispose reaches every recorded task. Once the worker is disposed, schedule returns
 * EmptyDisposable without submitting anything.
 */
package app.core;


import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ScheduledWorker extends Scheduler {
    /**
     * Volatile, so a dispose on one thread is seen by schedule on another.
     */
    public volatile boolean disposed;
    public final ScheduledExecutorService executor;
    public final DisposableGroup tasks;

    public ScheduledWorker(ScheduledExecutorService executor) {
        this.executor = executor;
        this.tasks = new DisposableGroup();
    }

    @Override
    public final Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
        Future<?> future;
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        Objects.requireNonNull(runnable, "run is null");
        DelayedRunnable task = new DelayedRunnable(runnable, this.tasks);
        this.tasks.add(task);
        try {
            // A delay of zero or less submits the task for immediate execution instead of
            // scheduling it.
            if (delay <= 0) {
                future = executor.submit((Callable) task);
            } else {
                future = executor.schedule((Callable) task, delay, unit);
            }
            // The future is attached to the task, which is returned to the caller as its
            // Disposable.
            task.setFuture(future);
            return task;
        } catch (RejectedExecutionException e) {
            dispose();
            ChargeSdkUtils.reportError(e);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public final void dispose() {
        // Only the first call disposes the group; later calls do nothing.
        if (!disposed) {
            disposed = true;
            this.tasks.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
