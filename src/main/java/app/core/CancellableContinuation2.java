/*
 * Fits the app's continuation interfaces onto kotlinx's CancellableContinuationImpl; every
 * override forwards directly to the matching superclass call and adds no state beyond the cached
 * context.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The tree's copy of kotlinx's cancellable continuation, made as (mode, delegate); the work is handed
 * on to kotlinx.coroutines' CancellableContinuationImpl (initCancellability, getResult, isActive,
 * resume, invokeOnCancellation).
 */
public class CancellableContinuation2 extends CancellableContinuationImpl<Object> implements ResumableContinuation, CancellableContinuation<Object> {
    public final CoroutineContext context;

    public CancellableContinuation2(int mode, Continuation delegate) {
        // The superclass takes the delegate first and the mode second, the reverse of this
        // constructor's order.
        super(delegate, mode);
        // The context comes from the delegate, so this continuation runs in its caller's coroutine
        // context.
        this.context = delegate.getContext();
    }

    @Override
    public void resumeWithHandler(Object value, Function1 onCancellation) {
        resume(value, onCancellation);
    }

    @Override
    public void invokeOnCancellation(Function1 handler) {
        super.invokeOnCancellation(handler);
    }

    @Override
    public final Object tryResumeWith(Object value, Function1 onCancellation) {
        // A null idempotency token means repeated resumes are not matched to an earlier one.
        return tryResume(value, null, onCancellation);
    }

    @Override
    public final Object tryCancelWithCause(Throwable cause) {
        return tryResumeWithException(cause);
    }

    @Override
    public final boolean cancelWith(Throwable cause) {
        return cancel(cause);
    }

    @Override
    public final void resumeWith2(Object value) {
        resumeWith(value);
    }
}
