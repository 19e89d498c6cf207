package app.core;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletedExceptionally;
import kotlin.Result;

/**
 * A coroutine that is also its own Job. Its context is the parent context plus this job.
 */
public abstract class CoroutineBase extends JobSupport implements Continuation, CoroutineScope {
    public final CoroutineContext context;

    public CoroutineBase(CoroutineContext parentContext, boolean active) {
        super(active);
        // Links to the parent job before the context is built, so cancellation propagates from the
        // parent.
        initParentJob((Job) parentContext.get(SafeCodeHelper.jobKey));
        this.context = parentContext.plus(this);
    }

    @Override
    public final void handleJobException(WrappedRuntimeException2 exception) {
        BuildersKt.handleCoroutineException(this.context, exception);
    }

    @Override
    public final String nameString() {
        return super.nameString();
    }

    public void onCancelled(boolean handled, Throwable cause) {
    }

    @Override
    public final void onCompletionInternal(Object state) {
        // Exceptional completion goes to onCancelled with the handled flag. Every other state
        // counts as success.
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally completedExceptionally = (CompletedExceptionally) state;
            Throwable cause = completedExceptionally.cause;
            onCancelled(CompletedExceptionally.handledUpdater.get(completedExceptionally) != 0, cause);
            return;
        }
        onSuccess(state);
    }

    public void onSuccess(Object value) {
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    @Override
    public final void resumeWith(Object result) {
        // A failed result is wrapped so the job state records it as exceptional.
        Throwable exception = Result.exceptionOrNull_impl(result);
        if (exception != null) {
            result = new CompletedExceptionally(false, exception);
        }
        Object makeCompletingOnce = makeCompletingOnce(result);
        // If completion is still waiting on children, it returns without calling afterResume.
        if (makeCompletingOnce == LazyFactory.COROUTINE_SUSPENDED) {
            return;
        }
        afterResume(makeCompletingOnce);
    }

    @Override
    public final String cancelMessage() {
        return getClass().getSimpleName().concat(" was cancelled");
    }
}
