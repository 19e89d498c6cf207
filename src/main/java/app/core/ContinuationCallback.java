package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Resumes the wrapped {@link CancellableContinuation} with a value and its cancellation handler
 * while the continuation is still active.
 */
public final class ContinuationCallback extends Lambda implements TwoArgFunction {
    /**
     * Only an active continuation is resumed; calls after cancellation or completion are ignored.
     */
    final CancellableContinuation continuation;

    public final void invoke(Object result, Function1 cause) {
        if (continuation.isActive()) {
            continuation.resumeWithHandler(result, cause);
        }
    }

    @Override
    public Object invoke(Object result, Object cause) {
        invoke(result, (Function1) cause);
        return Unit.INSTANCE;
    }

    public ContinuationCallback(CancellableContinuation continuation) {
        super(2);
        this.continuation = continuation;
    }
}
