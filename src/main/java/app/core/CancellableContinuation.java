/*
 * Continuation contract with cancellation added: callers can try to cancel or resume, check
 * whether it is still active, and register handlers that run on cancellation.
 */
package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public interface CancellableContinuation<T> extends Continuation<T> {
    Object tryCancelWithCause(Throwable cause);
    Object tryResumeWith(Object value, Function1 onCancellation);
    void completeResume(Object token);
    boolean cancelWith(Throwable cause);
    boolean isActive();
    void resumeWithHandler(Object value, Function1 onCancellation);
    void invokeOnCancellation(Function1 handler);
    void resumeWith2(Object value);
}
