package app.core;

import java.util.concurrent.TimeUnit;

/**
 * Worker of a DefaultValue scheduler, named by its delayed schedule; the rest is Scheduler's.
 */
public abstract class SchedulerWorker extends Scheduler {

    public Disposable schedule2(Runnable runnable) {
        return scheduleDelayed(runnable, 0L, TimeUnit.NANOSECONDS);
    }

    public abstract Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit);

    @Override
    public Disposable schedule(Runnable runnable, long delay, TimeUnit unit) {
        return scheduleDelayed(runnable, delay, unit);
    }

    @Override
    public Disposable schedule(Runnable runnable) {
        return schedule2(runnable);
    }
}
