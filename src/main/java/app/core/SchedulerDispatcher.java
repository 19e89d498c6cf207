/*
 * Coroutine dispatcher that sends every task to its own CoroutineScheduler as non-blocking work,
 * ignoring the coroutine context it is given.
 */
package app.core;

import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

public abstract class SchedulerDispatcher extends TaskDispatcher2 {
    public final CoroutineScheduler scheduler;

    /**
     * The arguments are reordered for the scheduler: core threads, max threads, keep-alive, then
     * name.
     */
    public SchedulerDispatcher(int coreThreads, String name, int maxThreads, long keepAlive) {
        this.scheduler = new CoroutineScheduler(coreThreads, maxThreads, keepAlive, name);
    }

    @Override
    public final void dispatch(kotlin.coroutines.CoroutineContext coroutineContext, Runnable runnable) {
        this.scheduler.dispatch(runnable, TasksKt.NonBlockingContext, false);
    }

    @Override
    public final void dispatchYield(kotlin.coroutines.CoroutineContext coroutineContext, Runnable runnable) {
        // Yield dispatch differs from normal dispatch only in the true tail-dispatch flag.
        this.scheduler.dispatch(runnable, TasksKt.NonBlockingContext, true);
    }
}
