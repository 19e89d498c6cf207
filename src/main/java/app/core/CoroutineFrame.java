/*
 * Wraps a continuation as a scoped coroutine frame. It can resume in two ways: directly on the
 * continuation, or through the continuation's interceptor with cancellation handling.
 */
package app.core;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

public class CoroutineFrame extends CoroutineBase implements StackFrame {

	public final Continuation continuation;

	@Override
	public final boolean isScoped() {
		return true;
	}

	@Override
	public final StackFrame getCallerFrame() {
		final Continuation c = this.continuation;
		// Only a continuation that is itself a StackFrame links into the caller chain. Any other
		// continuation ends the chain with null.
		return (c instanceof StackFrame) ? (StackFrame) c : null;
	}

	@Override
	public void resumeCancellable(Object state) {
		// Converts the state to a result and hands it, together with the intercepted continuation,
		// to VehicleWindowHelper.resumeCancellable. resumeDirect, by contrast, resumes in place.
		VehicleWindowHelper.resumeCancellable(ContinuationUtils.intercepted(this.continuation),
				CompletionResults.toResult(state), null);
	}

	@Override
	public void resumeDirect(Object state) {
		this.continuation.resumeWith(CompletionResults.toResult(state));
	}

	public CoroutineFrame(Continuation continuation, CoroutineContext context) {
		super(context, true);
		this.continuation = continuation;
	}
}
