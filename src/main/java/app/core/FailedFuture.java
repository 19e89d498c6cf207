/*
 * Holds the throwable that made a future fail, and FAILURE is one shared ready-made instance.
 */
package app.core;

public final class FailedFuture {
	public static final FailedFuture FAILURE = new FailedFuture(new FutureFailureException("Failure occurred while trying to finish a future."));
	public final Throwable cause;

	public FailedFuture(Throwable th) {
		th.getClass();
		this.cause = th;
	}
}
