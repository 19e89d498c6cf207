/*
 * Serves as the base for a coroutine that is also its own Job. The constructor links it to the
 * parent job found in the given context and builds its own context by adding itself. When the body
 * finishes, resumeWith turns the Result into a completion state. onCompletionInternal then routes
 * that state to onCancelled for exceptional outcomes or to onSuccess otherwise. Both hooks do
 * nothing unless a subclass overrides them.
 */
package app.core;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CompletedExceptionally;
import kotlin.Result;

public abstract class CoroutineBase extends JobSupport implements Continuation, CoroutineScope {
    public final CoroutineContext context;

    public CoroutineBase(CoroutineContext parentContext, boolean active) {
        super(active);
        // This must run before the context is built so that the parent can track and cancel this
        // job. A context without a Job passes null, which leaves the job without a parent.
        initParentJob(parentContext.get(Job.Key));
        this.context = parentContext.plus(this);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(this.context, exception);
        // Failures nobody else handled go to the context's CoroutineExceptionHandler or the global
        // fallback, and returning true marks them as handled.
        return true;
    }

    @Override
    public final String nameString$kotlinx_coroutines_core() {
        return super.nameString$kotlinx_coroutines_core();
    }

    public void onCancelled(boolean handled, Throwable cause) {
    }

    @Override
    protected final void onCompletionInternal(Object state) {
        // An exceptional completion carries its cause and whether it was already handled. Any
        // other state is the plain result value.
        if (state instanceof CompletedExceptionally) {
            CompletedExceptionally completedExceptionally = (CompletedExceptionally) state;
            Throwable cause = completedExceptionally.cause;
            onCancelled(completedExceptionally.getHandled(), cause);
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
        // A Result.Failure is wrapped as CompletedExceptionally with handled set to false; any
        // other value passes on unchanged as the success state.
        Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (exception != null) {
            result = new CompletedExceptionally(exception, false);
        }
        Object makeCompletingOnce = makeCompletingOnce$kotlinx_coroutines_core(result);
        // While children are still running, completion is put off and afterCompletion is not
        // called yet.
        if (makeCompletingOnce == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return;
        }
        afterCompletion(makeCompletingOnce);
    }

    @Override
    protected final String cancellationExceptionMessage() {
        // For example, a subclass named FetchJob yields "FetchJob was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }
}
