/*
 * Two-argument function that resumes a held continuation with a value and a handler and returns
 * Unit; the second argument is cast to Function1.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinuationLambda extends Lambda implements TwoArgFunction {
    final CancellableContinuation continuation;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke(obj, (Function1) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(Object obj, Function1 function1) {
        // When the continuation is no longer active the call does nothing: the value is dropped
        // and the handler is not passed on.
        if (continuation.isActive()) {
            continuation.resumeWithHandler(obj, function1);
        }
    }

    public ContinuationLambda(CancellableContinuation cancellableContinuation) {
        super(2);
        this.continuation = cancellableContinuation;
    }
}
