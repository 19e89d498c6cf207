/*
 * Wraps a continuation waiting on a MutexImpl. When the waiter is resumed, the mutex's owner field
 * is set to this wrapper's pending state, and the cancellation handler given to the delegate is
 * replaced by a CancelHandler2 bound to the mutex and this wrapper. The onCancellation argument
 * that callers pass to either resume method is never forwarded. Cancellation, activity checks,
 * plain resumes and the context all go straight to the delegate.
 */
package app.core;
import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.Field;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.sync.MutexImpl;

public final class DelegatingContinuation implements CancellableContinuation, Waiter {
    public final MutexImpl owner;
    public final CancellableContinuation2 delegate;
    /**
     * Always null as constructed, so each owner write made by this class stores null.
     */
    public final Object pendingState;

    /**
     * Records owner as the mutex's owner, as MutexImpl does when it hands the lock to a waiter; kotlinx keeps
     * that field private, so it is written through reflection.
     */
    static void setOwner(MutexImpl mutex, Object owner) {
        try {
            // The field is looked up on every call. A missing or inaccessible field surfaces as an
            // IllegalStateException wrapping the reflection error.
            Field field = MutexImpl.class.getDeclaredField("owner");
            field.setAccessible(true);
            field.set(mutex, owner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public DelegatingContinuation(MutexImpl owner, CancellableContinuation2 delegate) {
        this.owner = owner;
        this.delegate = delegate;
        this.pendingState = null;
    }

    @Override
    public final void invokeOnCancellation(Segment segment, int index) {
        delegate.invokeOnCancellation(segment, index);
    }

    @Override
    public final Object tryResumeWith(Object value, Function1 onCancellation) {
        // The value must be Unit; anything else fails here with ClassCastException.
        Unit result = (Unit) value;
        MutexImpl owner = this.owner;
        Object pendingState = this.pendingState;
        Function1 newCancellation = new CancelHandler2(owner, this);
        // The owner is only written when the delegate accepts the resume and returns a non-null
        // token. A null token leaves the mutex untouched and is passed back to the caller.
        Object token = delegate.tryResumeWith(result, newCancellation);
        if (token != null) {
            setOwner(owner, pendingState);
        }
        return token;
    }

    @Override
    public final void completeResume(Object token) {
        delegate.completeResume(token);
    }

    @Override
    public final boolean cancelWith(Throwable cause) {
        return delegate.cancelWith(cause);
    }

    @Override
    public final Object tryCancelWithCause(Throwable cause) {
        return delegate.tryCancelWithCause(cause);
    }

    @Override
    public final CoroutineContext getContext() {
        // Reads the delegate's context field directly.
        return delegate.context;
    }

    @Override
    public final void resumeWithHandler(Object value, Function1 onCancellation) {
        Unit result = (Unit) value;
        MutexImpl owner = this.owner;
        Object pendingState = this.pendingState;
        // Unlike tryResumeWith, the owner is written unconditionally and before the delegate
        // resumes, so the resumed code already sees it set.
        setOwner(owner, pendingState);
        CancelHandler2 newCancellation = new CancelHandler2(owner, this);
        delegate.resumeWithHandler(result, newCancellation);
    }

    @Override
    public final void invokeOnCancellation(Function1 onCancellation) {
        delegate.invokeOnCancellation(onCancellation);
    }

    @Override
    public final boolean isActive() {
        return delegate.isActive();
    }

    @Override
    public final void resumeWith2(Object value) {
        delegate.resumeWith2(value);
    }

    @Override
    public final void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
