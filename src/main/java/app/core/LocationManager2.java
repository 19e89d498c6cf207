package app.core;

/**
 * A pool's end-of-task listener: a finished job leaves the pool's table of running jobs, so it
 * can be submitted again.
 */
public final class LocationManager2 {
    public final ThreadPoolBase pool;

    public LocationManager2(ThreadPoolBase pool) {
        this.pool = pool;
    }

    public void onTaskDone(RunnableTask task) {
        this.pool.tasks.remove(task);
    }
}
