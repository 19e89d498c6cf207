/*
 * Coroutine dispatcher backed by a plain Java Executor. dispatch hands each runnable to the
 * executor. Delays use the executor's own scheduling when it is a ScheduledExecutorService and use
 * FallbackDelay otherwise. A rejected task cancels the coroutine's job with a
 * CancellationException whose cause is the rejection, and the work is then redirected rather than
 * dropped. close shuts down only executors that are ExecutorServices. Equality and hashing follow
 * the identity of the wrapped executor, so two dispatchers over the same executor instance are
 * equal and hash alike.
 */
package app.core;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlin.coroutines.CoroutineContext;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorDispatcher extends TaskDispatcher2 implements DelayedDispatcher {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
        Method method = ReflectionCache.removeOnCancelMethod;
        // Any failure in the reflective call, including a missing method, is swallowed, so
        // construction does not fail because of it.
        try {
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = null;
            if (executor instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) executor;
            }
            if (scheduledThreadPoolExecutor != null) {
                Method method2 = ReflectionCache.removeOnCancelMethod;
                if (method2 != null) {
                    // Applied only to ScheduledThreadPoolExecutor instances; when the cached
                    // method is null, the call is skipped.
                    method2.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable unused) {
        }
    }

    @Override
    public final void close() {
        ExecutorService executorService;
        Executor executor = this.executor;
        // Executors that are not ExecutorServices have no shutdown, so close leaves them
        // untouched.
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            executorService.shutdown();
        }
    }

    @Override
    public final void scheduleResumeAfterDelay(long j, CancellableContinuation2 cancellableContinuation2) {
        ScheduledExecutorService scheduledExecutorService;
        ScheduledFuture scheduledFuture;
        Executor executor = this.executor;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        } else {
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService != null) {
            // The task is scheduled only when the executor can delay work itself.
            DispatchTask dispatchTask = new DispatchTask(this, cancellableContinuation2, 16);
            try {
                scheduledFuture = scheduledExecutorService.schedule(dispatchTask, j, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                CancellationException cancellationException = new CancellationException("The task was rejected");
                cancellationException.initCause(e);
                JobKt.cancel(cancellableContinuation2.context, cancellationException);
                scheduledFuture = null;
            }
        } else {
            scheduledFuture = null;
        }
        if (scheduledFuture != null) {
            // Hands the future to a handler that runs if the continuation is cancelled.
            cancellableContinuation2.invokeOnCancellation(new CancelHandler4(scheduledFuture, 0));
        } else {
            // Reached for a plain Executor, or when scheduling was rejected.
            FallbackDelay.INSTANCE.scheduleResumeAfterDelay(j, cancellableContinuation2);
        }
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext2, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            CancellationException cancellationException = new CancellationException("The task was rejected");
            cancellationException.initCause(e);
            JobKt.cancel(coroutineContext2, cancellationException);
            Dispatchers.getDefault().dispatch(coroutineContext2, runnable);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares executors with != rather than equals, matching identityHashCode in hashCode.
        if (!(obj instanceof ExecutorDispatcher) || ((ExecutorDispatcher) obj).executor != this.executor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }
}
