package app.core;

import java.util.concurrent.Callable;

/**
 * Gives AndroidSchedulers its main-thread scheduler: the handler scheduler on the main looper.
 */
public final class MainSchedulerCallable implements Callable<DefaultValue> {
    @Override
    public DefaultValue call() {
        return MainThreadHolder.mainExecutor;
    }
}
