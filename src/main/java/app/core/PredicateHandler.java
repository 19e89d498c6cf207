package app.core;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Every override only forwards to AbstractFuture, so behavior is entirely the base class's.
 */
public final class PredicateHandler extends AbstractFuture<Object> {
    @Override // com.google.common.util.concurrent.AbstractFuture
    public final boolean set(Object value) {
        return super.set(value);
    }
    @Override // com.google.common.util.concurrent.AbstractFuture
    public final boolean setException(Throwable th) {
        return super.setException(th);
    }
    @Override // com.google.common.util.concurrent.AbstractFuture
    public final boolean setFuture(ListenableFuture listenableFuture) {
        return super.setFuture(listenableFuture);
    }
}
