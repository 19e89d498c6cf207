/*
 * Waits on one child job for an await-all operation. When the job fails, the shared continuation
 * is resumed with the job's cause. Otherwise the shared pending counter on the parent tracker is
 * decremented, and the handler that brings it to zero collects every child's result into a list
 * and resumes the continuation with it. invoke is the completion-handler entry point and forwards
 * its argument to onCancel.
 */
package app.core;

import kotlinx.coroutines.JobSupportKt;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.CompletedExceptionally;

public final class AwaitAllHandler extends CompletionNode {
    /**
     * Gives atomic access to _disposer, which is read when a failure resumes the continuation.
     */
    public static final AtomicReferenceFieldUpdater DISPOSER_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AwaitAllHandler.class, Object.class, "_disposer");
    private volatile Object _disposer;
    public final CancellableContinuation continuation;
    public DisposableHandle handle;
    public final CompletionTracker parent;

    public AwaitAllHandler(CompletionTracker completionTracker, CancellableContinuation2 cancellableContinuation) {
        this.parent = completionTracker;
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onCancel(Throwable cause) {
        CancellableContinuation cancellableContinuation = this.continuation;
        // A non-null cause means the job failed. Only the handler that wins tryResumeWithException
        // gets a token; a null token means the continuation was already resumed, so nothing more
        // is done.
        if (cause != null) {
            Object token = cancellableContinuation.tryResumeWithException(cause);
            if (token != null) {
                cancellableContinuation.completeResume(token);
                // If a disposer has been stored, it is disposed after the failure is delivered;
                // when none is set, the handler just returns.
                DisposableNode disposer = (DisposableNode) DISPOSER_UPDATER.get(this);
                if (disposer != null) {
                    disposer.dispose();
                    return;
                }
                return;
            }
            return;
        }
        AtomicIntegerFieldUpdater notCompletedCountUpdater = CompletionTracker.notCompletedCountUpdater;
        CompletionTracker completionTracker = this.parent;
        // Only the handler whose decrement reaches zero builds the result, so the list is built
        // once. For example, with 3 children the counter goes 3, 2, 1, 0, and only the last
        // completing handler continues.
        if (notCompletedCountUpdater.decrementAndGet(completionTracker) == 0) {
            AwaitedJob[] awaitedJobs = completionTracker.children;
            ArrayList arrayList = new ArrayList(awaitedJobs.length);
            for (AwaitedJob awaitedJob : awaitedJobs) {
                // Results are collected in children order, not completion order. A child still
                // Incomplete throws IllegalStateException, and a CompletedExceptionally child
                // rethrows its cause unchanged through sneakyThrow.
                Object state = ((StatefulJob) awaitedJob).getState();
                if (!(state instanceof Incomplete)) {
                    if (!(state instanceof CompletedExceptionally)) {
                        arrayList.add(JobSupportKt.unboxState(state));
                    } else {
                        throw sneakyThrow(((CompletedExceptionally) state).cause);
                    }
                } else {
                    throw new IllegalStateException("This job has not completed yet".toString());
                }
            }
            cancellableContinuation.resumeWith(ResultCompat.wrap(arrayList));
        }
    }

    @Override
    public Object invoke(Object obj) {
        // The completion argument is cast to Throwable; null means the job completed normally.
        onCancel((Throwable) obj);
        return Unit.INSTANCE;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
