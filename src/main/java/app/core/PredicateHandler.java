package app.core;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Every override only forwards to AbstractTaskBase, so behavior is entirely the base class's.
 */
public final class PredicateHandler extends AbstractTaskBase {
    @Override // app.core.AbstractTaskBase
    public final boolean handleValue(Object value) {
        return super.handleValue(value);
    }
    @Override // app.core.AbstractTaskBase
    public final boolean handleError(Throwable th) {
        return super.handleError(th);
    }
    @Override // app.core.AbstractTaskBase
    public final boolean handleFuture(ListenableFuture listenableFuture) {
        return super.handleFuture(listenableFuture);
    }
}
