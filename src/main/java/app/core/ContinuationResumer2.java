/*
 * Two-argument lambda that resumes a cancellable continuation with a value and an on-cancellation
 * handler, but only while the continuation is still active, so calls after it has finished or been
 * cancelled do nothing.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContinuationResumer2 extends Lambda implements TwoArgFunction {

    final CancellableContinuation continuation;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke(obj, (Function1) obj2);
        return Unit.INSTANCE;
    }

    public final void invoke(Object obj, Function1 function1) {
        if (this.continuation.isActive()) {
            this.continuation.resumeWithHandler(obj, function1);
        }
    }

    public ContinuationResumer2(CancellableContinuation cancellableContinuation) {
        super(2);
        this.continuation = cancellableContinuation;
    }
}
