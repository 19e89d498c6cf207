/*
 * Default coroutine dispatcher singleton built on the shared scheduler with the standard core pool
 * size, max pool size and idle keep-alive. It refuses to close and returns itself for any
 * parallelism request it can already satisfy.
 */
package app.core;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.TasksKt;

public final class CoroutineContext extends SchedulerDispatcher {
    public static final CoroutineContext INSTANCE = new CoroutineContext(TasksKt.CORE_POOL_SIZE, TasksKt.DEFAULT_SCHEDULER_NAME, TasksKt.MAX_POOL_SIZE, TasksKt.IDLE_WORKER_KEEP_ALIVE_NS);

    public CoroutineContext(int i, String str, int i2, long j) {
        super(i, str, i2, j);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i) {
        // Invalid parallelism values are rejected first. With a core pool size of 8, a request for
        // 8 or 16 returns this instance, while a request for 4 gets a limited view.
        LimitedDispatcherKt.checkParallelism(i);
        if (i >= TasksKt.CORE_POOL_SIZE) {
            return this;
        }
        return super.limitedParallelism(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
