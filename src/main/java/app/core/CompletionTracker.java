/*
 * Holds a fixed array of Deferred children and a volatile count of those not yet completed, which
 * starts at the array length, for example 3 for three children.
 */
package app.core;

import kotlinx.coroutines.Deferred;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionTracker {
    /**
     * The updater finds the field by its string name when the class initializes, so renaming
     * notCompletedCount breaks class loading; it lets the count change atomically without a
     * separate AtomicInteger.
     */
    public static final AtomicIntegerFieldUpdater notCompletedCountUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionTracker.class,
            "notCompletedCount");
    public final Deferred[] children;
    private volatile int notCompletedCount;

    public CompletionTracker(Deferred[] results) {
        this.children = results;
        this.notCompletedCount = results.length;
    }
}
