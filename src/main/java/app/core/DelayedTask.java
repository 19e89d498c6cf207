package app.core;

/**
 * Runnable carrying a delay and a callback; both fields can be changed after construction.
 */
public abstract class DelayedTask implements Runnable {
    public long delayMillis;
    public GradientEncoder callback;

    public DelayedTask(long j, GradientEncoder callback) {
        this.delayMillis = j;
        this.callback = callback;
    }
}
