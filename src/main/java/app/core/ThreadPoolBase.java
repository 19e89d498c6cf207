package app.core;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * A pool of the map SDK: each job runs on executor and stays in tasks, keyed by itself, until it
 * ends, so a job already waiting or running is not queued twice.
 */
public abstract class ThreadPoolBase {
    public ConcurrentHashMap tasks;
    public LocationManager2 listener;
    public ThreadPoolExecutor executor;

    /**
     * Nothing runs when the executor could not be built; a refused job is logged and dropped.
     */
    public void submit(RunnableTask task) {
        if (this.executor == null || task == null || this.tasks.containsKey(task)) {
            return;
        }
        task.listener = this.listener;
        // Recorded before it is handed on, so a job that ends at once is already there to remove.
        this.tasks.put(task, task);
        try {
            this.executor.execute(task);
        } catch (Throwable th) {
            this.tasks.remove(task);
            Logger3.logError(th, "TPool", "addTask");
        }
    }
}
