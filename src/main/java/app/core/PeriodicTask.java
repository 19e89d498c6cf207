/*
 * Runs a wrapped action and then reschedules itself on the scheduler, aiming at fixed-rate times
 * of phaseOffset + runCount * period in nanoseconds. The SequentialDisposable holds the handle of
 * the next pending run. Once it is disposed, the chain stops after the current action finishes.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.internal.disposables.SequentialDisposable;

public final class PeriodicTask implements Runnable {
    /**
     * Base of the fixed-rate grid; changed only when the clock leaves the tolerance window.
     */
    public long phaseOffset;
    public long runCount;

    public final Scheduler scheduler;
    public final Runnable action;
    public long lastRunNanos;
    public final SequentialDisposable disposable;
    public final long period;

    /**
     * stateOrClass is the initial phase offset and time is the starting timestamp in nanoseconds.
     */
    public PeriodicTask(Scheduler scheduler, long stateOrClass, Runnable r, long time, SequentialDisposable var, long period) {
        this.scheduler = scheduler;
        this.action = r;
        this.disposable = var;
        this.period = period;
        this.lastRunNanos = time;
        this.phaseOffset = stateOrClass;
    }

    @Override
    public final void run() {
        this.action.run();
        SequentialDisposable var = this.disposable;
        if (!var.isDisposed()) {
            TimeUnit unit = TimeUnit.NANOSECONDS;
            Scheduler s = this.scheduler;
            long now = Scheduler.now(unit);
            long drift = DefaultValue.clockDriftTolerance;
            long last = this.lastRunNanos;
            long period = this.period;
            long next;
            // Stay on the fixed-rate grid while the clock is within tolerance, otherwise re-anchor at now
            if (now + drift >= last && now < last + period + drift) {
                long offset = this.phaseOffset;
                next = (runCount += 1L) * period + offset;
            } else {
                // Re-anchor example: now 1000, period 100, runCount becomes 3, so next is 1100 and
                // phaseOffset becomes 800, which keeps later runs on 800 + runCount * 100.
                next = now + period;
                this.phaseOffset = next - period * (runCount += 1L);
            }
            this.lastRunNanos = now;
            // The delay is the gap from now to the target time, and storing the new handle lets
            // disposing the same SequentialDisposable cancel the next run.
            var.replace(s.schedule(this, next - now, unit));
        }
    }

}
