package app.core;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Scheduler of the project's Rx copy: it makes workers, and runs single, delayed and periodic work
 * on a fresh worker that is disposed once the work is done.
 */
public abstract class DefaultValue {
    /** How far the clock may jump before a periodic task leaves its fixed-rate grid, in nanoseconds. */
    public static final long clockDriftTolerance = TimeUnit.MINUTES.toNanos(15L);

    public abstract SchedulerWorker createWorker();

    public Scheduler scheduler() {
        return createWorker();
    }

    public Disposable scheduleDirect(Runnable runnable) {
        return scheduleDirect(runnable, 0L, TimeUnit.NANOSECONDS);
    }

    public Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit unit) {
        Objects.requireNonNull(runnable, "run is null");
        SchedulerWorker worker = createWorker();
        worker.scheduleDelayed(() -> {
            try {
                runnable.run();
            } finally {
                worker.dispose();
            }
        }, delay, unit);
        return worker;
    }

    public Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) {
        return scheduleDirect(runnable, delay, unit);
    }

    public Disposable schedule(Runnable runnable) {
        return scheduleDirect(runnable);
    }

    public Disposable schedulePeriodicallyDirect(PeriodicAction action, long initialDelay, long period, TimeUnit unit) {
        Objects.requireNonNull(action, "run is null");
        SchedulerWorker worker = createWorker();
        worker.schedulePeriodically(action, initialDelay, period, unit);
        return worker;
    }
}
