package app.core;

/**
 * A job for the map SDK's pools: run() calls runTask(), logs a failure instead of letting it end
 * the worker thread, and then tells the pool's listener, when one was set, that the job is over.
 */
public abstract class RunnableTask implements Runnable {
    public LocationManager2 listener;

    public abstract void runTask();

    @Override
    public final void run() {
        try {
            runTask();
        } catch (Throwable th) {
            Logger3.logError(th, "ThreadTask", "run");
        }
        LocationManager2 done = this.listener;
        if (done != null) {
            done.onTaskDone(this);
        }
    }
}
