/*
 * Abstract runnable that carries a delay in milliseconds and a scheduler task context for
 * subclasses to use.
 */
package app.core;

public abstract class DelayedTask implements Runnable {
    public long delayMillis;
    public kotlinx.coroutines.scheduling.TaskContext callback;

    public DelayedTask(long j, kotlinx.coroutines.scheduling.TaskContext callback) {
        this.delayMillis = j;
        this.callback = callback;
    }
}
