package app.core;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ThreadPoolDispatcher extends CoroutineDispatcher {
    public static final ThreadPoolDispatcher INSTANCE = new ThreadPoolDispatcher();

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        SchedulerDispatcher schedulerDispatcher = DefaultSchedulerHolder.instance;
        GradientEncoder encoder = SchedulerConstants.blockingContext;
        schedulerDispatcher.scheduler.dispatch(block, encoder, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable block) {
        SchedulerDispatcher schedulerDispatcher = DefaultSchedulerHolder.instance;
        GradientEncoder encoder = SchedulerConstants.blockingContext;
        schedulerDispatcher.scheduler.dispatch(block, encoder, true);
    }

    @Override
    public final CoroutineDispatcher limitedParallelism(int i) {
        DispatcherChecks.checkParallelism(i);
        // After validation, a parallelism at or above the core pool size adds no limit, so this
        // dispatcher itself is returned.
        if (i >= SchedulerConstants.corePoolSize) {
            return this;
        }
        return super.limitedParallelism(i);
    }
}
