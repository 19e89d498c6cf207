package app.core;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;

/**
 * Shared default dispatcher built from the scheduler settings; it can never be closed.
 */
public final class CoroutineContext extends SchedulerDispatcher {
    public static final CoroutineContext INSTANCE = new CoroutineContext(SchedulerConfig.corePoolSize, SchedulerConfig.schedulerName, SchedulerConfig.maxPoolSize, SchedulerConfig.idleWorkerKeepAliveNs);

    public CoroutineContext(int i, String str, int i2, long j) {
        super(i, str, i2, j);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final Dispatcher limitedParallelism(int i) {
        ResultKt.checkParallelism(i);
        // A limit at or above the core pool size cannot restrict anything, so this dispatcher
        // itself is returned.
        if (i >= SchedulerConfig.corePoolSize) {
            return this;
        }
        return super.limitedParallelism(i);
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }
}
