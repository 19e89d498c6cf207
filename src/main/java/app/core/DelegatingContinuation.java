package app.core;
import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a mutex waiter's continuation. It records the mutex owner when the waiter resumes and
 * forwards everything else to delegate.
 */
public final class DelegatingContinuation implements CancellableContinuation, StatusListener {
    public final SuspendMutex owner;
    public final CancellableContinuation2 delegate;
    public final Object pendingState;

    public DelegatingContinuation(SuspendMutex owner, CancellableContinuation2 delegate) {
        this.owner = owner;
        this.delegate = delegate;
        this.pendingState = null;
    }

    @Override
    public final void invokeOnSegmentCancellation(WaiterSegment segment, int index) {
        delegate.invokeOnSegmentCancellation(segment, index);
    }

    @Override
    public final ActiveDisposable tryResumeWith(Object value, Function1 onCancellation) {
        Unit result = (Unit) value;
        SuspendMutex owner = this.owner;
        Object pendingState = this.pendingState;
        // A fresh cancel handler tied to this owner is passed down, so cancelling after the resume
        // goes through the mutex.
        Function1 newCancellation = new CancelHandler2(owner, this);
        ActiveDisposable token = delegate.tryResumeInternal(result, newCancellation);
        // The owner is set only when the resume actually succeeds. A null token means the waiter
        // was already cancelled or resumed, so ownership must not change.
        if (token != null) {
            SuspendMutex.OWNER_UPDATER.set(owner, pendingState);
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
    public final ActiveDisposable tryCancelWithCause(Throwable cause) {
        return delegate.tryCancelWithCause(cause);
    }

    @Override
    public final CoroutineContext getContext() {
        return delegate.context;
    }

    @Override
    public final void resumeWithHandler(Object value, Function1 onCancellation) {
        Unit result = (Unit) value;
        AtomicReferenceFieldUpdater updater = SuspendMutex.OWNER_UPDATER;
        SuspendMutex owner = this.owner;
        Object pendingState = this.pendingState;
        // The owner is set before the resume, so the resumed coroutine already sees itself as the
        // mutex owner.
        updater.set(owner, pendingState);
        ResumeCancelHandler newCancellation = new ResumeCancelHandler(owner, this);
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
