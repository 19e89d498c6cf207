package app.core;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import io.opentelemetry.api.trace.SpanContextKey;

/**
 * Continuation that can be cancelled, with resume variants that take a cancellation handler.
 */
public interface CancellableContinuation extends Continuation {
    SpanContextKey tryCancelWithCause(Throwable cause);
    SpanContextKey tryResumeWith(Object value, Function1 onCancellation);
    void completeResume(ResumeToken token);
    boolean cancelWith(Throwable cause);
    boolean isActive();
    void resumeWithHandler(Object value, Function1 onCancellation);
    void invokeOnCancellation(Function1 handler);
    void resumeWith2(Object value);
}
