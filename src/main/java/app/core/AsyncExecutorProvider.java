package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Makes the executor of work handed off the main thread: one background thread, so that work
 * handed over in order (such as log lines of one file) runs in that order.
 */
public final class AsyncExecutorProvider extends Lambda implements Function0 {
    public static final AsyncExecutorProvider INSTANCE = new AsyncExecutorProvider();

    public AsyncExecutorProvider() {
        super(0);
    }

    @Override
    public final ExecutorService invoke() {
        return Executors.newSingleThreadExecutor();
    }
}
