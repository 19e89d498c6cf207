/*
 * Two-argument function that resumes the stored CancellableContinuation by passing a value and a
 * Function1 handler to resumeWithHandler.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinuationResumer extends Lambda implements TwoArgFunction {
    final CancellableContinuation continuation;

    public ContinuationResumer(CancellableContinuation cancellableContinuation) {
        super(2);
        this.continuation = cancellableContinuation;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke(obj, (Function1) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(Object obj, Function1 function1) {
        // A continuation that is no longer active is left alone, so calls that arrive after that
        // point do nothing.
        if (this.continuation.isActive()) {
            this.continuation.resumeWithHandler(obj, function1);
        }
    }
}
