/*
 * One-argument Kotlin function object run with a cancellation cause, which it ignores. It records
 * the continuation's pending state on the mutex through DelegatingContinuation.setOwner, then
 * unlocks the mutex with that same state as the owner token, and returns Unit.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.MutexImpl;

public final class CancelHandler2 extends Lambda implements Function1 {
    final DelegatingContinuation continuation;
    final MutexImpl owner;

    public CancelHandler2(MutexImpl owner, DelegatingContinuation delegatingContinuation) {
        super(1);
        this.owner = owner;
        this.continuation = delegatingContinuation;
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable cause) {
        DelegatingContinuation.setOwner(this.owner, this.continuation.pendingState);
        this.owner.unlock(this.continuation.pendingState);
    }
}
