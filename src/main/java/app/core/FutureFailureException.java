package app.core;

/**
 * The cause that FailedFuture.FAILURE holds; it records no stack trace.
 */
public final class FutureFailureException extends Throwable {
    public FutureFailureException(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
