/*
 * Coroutine dispatcher that sends every block to the shared DefaultScheduler tagged with
 * BlockingContext, so each block is run as a blocking task. dispatch and dispatchYield differ only
 * in the final flag, which is false for dispatch and true for yields. limitedParallelism returns
 * this dispatcher for large limits and defers to the base class otherwise.
 */
package app.core;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.internal.LimitedDispatcherKt;
import kotlinx.coroutines.scheduling.DefaultScheduler;
import kotlinx.coroutines.scheduling.TaskContext;
import kotlinx.coroutines.scheduling.TasksKt;

public final class ThreadPoolDispatcher extends CoroutineDispatcher {
    public static final ThreadPoolDispatcher INSTANCE = new ThreadPoolDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        DefaultScheduler schedulerDispatcher = DefaultScheduler.INSTANCE;
        TaskContext encoder = TasksKt.BlockingContext;
        schedulerDispatcher.dispatchWithContext$kotlinx_coroutines_core(block, encoder, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        DefaultScheduler schedulerDispatcher = DefaultScheduler.INSTANCE;
        TaskContext encoder = TasksKt.BlockingContext;
        schedulerDispatcher.dispatchWithContext$kotlinx_coroutines_core(block, encoder, true);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i) {
        // checkParallelism throws IllegalArgumentException for any value below 1.
        LimitedDispatcherKt.checkParallelism(i);
        // After validation, a parallelism at or above the maximum pool size adds no limit, so this
        // dispatcher itself is returned.
        if (i >= TasksKt.MAX_POOL_SIZE) {
            return this;
        }
        return super.limitedParallelism(i);
    }
}
