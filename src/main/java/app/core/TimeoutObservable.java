/*
 * Source that signals a subscriber after a fixed delay. It runs the timeout subscription as a
 * delayed task on the given scheduler.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimeoutObservable extends ItemSource {
    public final DefaultValue scheduler;
    public final TimeUnit unit;
    public final long timeout;

    public TimeoutObservable(long timeout, TimeUnit unit, DefaultValue scheduler) {
        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Subscriber2 subscriber) {
        TimeoutSubscription subscription = new TimeoutSubscription(subscriber);
        // onSubscribe runs before scheduling, so the subscriber already holds the subscription
        // when the delayed task can first run.
        subscriber.onSubscribe(subscription);
        long timeout = this.timeout;
        TimeUnit unit = this.unit;
        DefaultValue scheduler = this.scheduler;
        // The handle returned by the scheduler is stored in the subscription.
        subscription.setResource(scheduler.scheduleDelayed(subscription, timeout, unit));
    }
}
