/*
 * Runnable wrapper that runs a task and then disposes the associated Scheduler. It records the
 * running thread so dispose can tell whether it is being called from inside the task.
 */
package app.core;

public final class DisposableRunnable implements Disposable, Runnable {
    public Thread runner;
    public final Scheduler disposable;

    @Override
    public final boolean isDisposed() {
        return this.disposable.isDisposed();
    }

    public DisposableRunnable(Runnable task, Scheduler disposable) {
        this.task = task;
        this.disposable = disposable;
    }

    @Override
    public final void dispose() {
        // When called on the running thread with an ExecutorWorker, it marks the worker disposed
        // and shuts its executor down at most once, instead of disposing the scheduler.
        if (this.runner == Thread.currentThread()) {
            Scheduler worker = this.disposable;
            if (worker instanceof ExecutorWorker) {
                ExecutorWorker executor = (ExecutorWorker)worker;
                if (!executor.disposed) {
                    executor.disposed = true;
                    ((java.util.concurrent.ExecutorService) executor.executor).shutdown();
                }

                return;
            }
        }

        this.disposable.dispose();
    }

    @Override
    public final void run() {
        this.runner = Thread.currentThread();

        try {
            this.task.run();
        } catch (Throwable e) {
            // A thrown error is reported through ChargeSdkUtils and rethrown; the finally block
            // still disposes and clears the runner first.
            try {
                ChargeSdkUtils.reportError(e);
                throw e;
            } finally {
                this.dispose();
                this.runner = null;
            }
        }

        // Normal completion disposes the same way, so the scheduler is disposed whether the task
        // returns or throws.
        this.dispose();
        this.runner = null;
    }


    public final Runnable task;

}
