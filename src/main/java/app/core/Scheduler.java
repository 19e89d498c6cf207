package app.core;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

/**
 * Worker of the project's Rx copy: runs tasks, delayed tasks and fixed-rate tasks one after
 * another until it is disposed.
 */
public abstract class Scheduler implements Disposable {

    /** The current time in the given unit, from the wall clock. */
    public static long now(TimeUnit unit) {
        return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    public abstract Disposable schedule(Runnable runnable, long delay, TimeUnit unit);

    public Disposable schedule(Runnable runnable) {
        return schedule(runnable, 0L, TimeUnit.NANOSECONDS);
    }

    /** Runs the task at a fixed rate: the n-th run is due at start + initialDelay + n * period. */
    public Disposable schedulePeriodically(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        long periodNanos = unit.toNanos(period);
        long nowNanos = now(TimeUnit.NANOSECONDS);
        long firstStartNanos = nowNanos + unit.toNanos(initialDelay);
        SequentialDisposable first = new SequentialDisposable();
        SequentialDisposable whole = new SequentialDisposable(first);
        PeriodicTask task = new PeriodicTask(this, firstStartNanos, runnable, nowNanos, whole, periodNanos);
        first.replace(schedule(task, initialDelay, unit));
        return new IoScheduler.RxDisposable(whole);
    }
}
