/*
 * Emits to a subscriber on a periodic schedule: subscribeActual hands the subscriber a
 * CountingSubscription, then schedules that same object to run first after delay and then every
 * period, in unit.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class DelayedSubscription extends ItemSource {
    public final long delay;
    public final long period;
    public final TimeUnit unit;
    public final DefaultValue scheduler;

    public DelayedSubscription(long j, long j2, TimeUnit timeUnit, DefaultValue defaultValue) {
        this.delay = j;
        this.period = j2;
        this.unit = timeUnit;
        this.scheduler = defaultValue;
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber2) {
        CountingSubscription task = new CountingSubscription(subscriber2);
        // onSubscribe comes before any scheduling, so the subscriber already holds the
        // subscription when the first run can happen.
        subscriber2.onSubscribe(task);
        DefaultValue defaultValue = this.scheduler;
        // A QueueingScheduler gets its own worker, which the task keeps as its resource; any other
        // scheduler schedules directly and the task keeps the returned handle instead.
        if (defaultValue instanceof QueueingScheduler) {
            SchedulerWorker worker = defaultValue.createWorker();
            task.setResource(worker);
            worker.schedulePeriodically(task, this.delay, this.period, this.unit);
            return;
        }
        task.setResource(defaultValue.schedulePeriodicallyDirect(task, this.delay, this.period, this.unit));
    }
}
