package app.core;

import java.util.concurrent.TimeUnit;

/**
 * Worker of a DefaultValue scheduler: runs its work one after another; disposing it drops what
 * has not run yet.
 */
public abstract class SchedulerWorker implements Disposable {

    public Disposable schedule2(Runnable runnable) {
        return scheduleDelayed(runnable, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit);

    /** Runs the action at a fixed rate: the n-th run is due at start + initialDelay + n * period. */
    public Disposable schedulePeriodically(Runnable action, long initialDelay, long period, TimeUnit unit) {
        PeriodicRun run = new PeriodicRun(action, System.nanoTime() + unit.toNanos(initialDelay), unit.toNanos(period));
        run.current = scheduleDelayed(run, initialDelay, unit);
        return run;
    }

    final class PeriodicRun implements Runnable, Disposable {
        final Runnable action;
        final long firstDue;
        final long periodNanos;
        long count;
        volatile Disposable current;
        volatile boolean disposed;

        PeriodicRun(Runnable action, long firstDue, long periodNanos) {
            this.action = action;
            this.firstDue = firstDue;
            this.periodNanos = periodNanos;
        }

        @Override
        public void run() {
            if (disposed || isWorkerDisposed()) {
                return;
            }
            action.run();
            if (disposed || isWorkerDisposed()) {
                return;
            }
            long next = firstDue + (++count) * periodNanos;
            current = scheduleDelayed(this, Math.max(0L, next - System.nanoTime()), TimeUnit.NANOSECONDS);
        }

        private boolean isWorkerDisposed() {
            return SchedulerWorker.this.isDisposed();
        }

        @Override
        public void dispose() {
            disposed = true;
            Disposable d = current;
            if (d != null) {
                d.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
