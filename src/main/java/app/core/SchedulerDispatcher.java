package app.core;

/**
 * Both dispatch paths hand work to one shared scheduler built from the constructor arguments.
 */
public abstract class SchedulerDispatcher extends TaskDispatcher2 {
    public final TaskScheduler scheduler;

    public SchedulerDispatcher(int coreThreads, String name, int maxThreads, long keepAlive) {
        this.scheduler = new TaskScheduler(coreThreads, name, maxThreads, keepAlive);
    }

    @Override
    public final void dispatch(kotlin.coroutines.CoroutineContext coroutineContext, Runnable runnable) {
        TaskScheduler.dispatchDefault(this.scheduler, runnable, false, 6);
    }

    @Override
    public final void dispatchYield(kotlin.coroutines.CoroutineContext coroutineContext, Runnable runnable) {
        // Yield dispatch differs from normal dispatch only in the true flag and the mode value 2
        // instead of 6.
        TaskScheduler.dispatchDefault(this.scheduler, runnable, true, 2);
    }
}
