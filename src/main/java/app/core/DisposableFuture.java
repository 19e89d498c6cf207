/*
 * Presents a Disposable as a Future whose one real action is cancel, which disposes it. It still
 * reports not cancelled and not done, cancel returns false, and both get methods return null at
 * once without waiting.
 */
package app.core;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class DisposableFuture implements Future {
    public final Disposable disposable;

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return false;
    }

    public DisposableFuture(Disposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public final boolean cancel(boolean mayInterrupt) {
        this.disposable.dispose();
        return false;
    }

    @Override
    public final Object get() {
        return null;
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) {
        return null;
    }
}
