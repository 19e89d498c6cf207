/*
 * Bundles what is needed to produce a value later: a source, a Supplier factory, a scheduler and a
 * logger. It also holds a dedicated lock object and a volatile cachedValue that starts null; the
 * class contains no logic that uses them.
 */
package app.core;

import java.util.function.Supplier;

public final class LazyValueHolder {
    public final ValueSource source;
    public final Object lock;
    public final TaskScheduler scheduler;
    public final Supplier factory;
    public final Tagged logger;

    public volatile CompletableResult cachedValue = null;

    public LazyValueHolder(ValueSource source, Supplier factory, TaskScheduler scheduler, Tagged logger) {
        this.lock = new Object();
        this.source = source;
        this.factory = factory;
        this.scheduler = scheduler;
        this.logger = logger;
    }
}
