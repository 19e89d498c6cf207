/*
 * Runtime exception that never captures a stack trace, because fillInStackTrace returns at once.
 * This makes it cheap to create.
 */
package app.core;

public final class StacklessException extends RuntimeException {
    private static final long serialVersionUID = 3875212506787802066L;

    public StacklessException(String message) {
        super(message);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
