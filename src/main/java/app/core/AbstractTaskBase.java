package app.core;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Guava's AbstractFuture under the names this package completes it by: a value, a failure, or
 * another future whose outcome it takes on.
 */
public abstract class AbstractTaskBase extends AbstractFuture<Object> {
    public boolean handleValue(Object value) {
        return set(value);
    }

    public boolean handleError(Throwable th) {
        return setException(th);
    }

    @SuppressWarnings("unchecked")
    public boolean handleFuture(ListenableFuture listenableFuture) {
        return setFuture(listenableFuture);
    }
}
