/*
 * Stateless supplier whose invoke creates a new single-thread scheduled executor on every call.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SingleThreadSchedulerFactory extends Lambda implements ValueSupplier3, Function0 {
    /**
     * Shared instance; because it holds no state, one object serves all callers.
     */
    public static final SingleThreadSchedulerFactory INSTANCE = new SingleThreadSchedulerFactory();

    public SingleThreadSchedulerFactory() {
        super(0);
    }

    @Override
    public final ScheduledExecutorService invoke() {
        return Executors.newSingleThreadScheduledExecutor();
    }
}
