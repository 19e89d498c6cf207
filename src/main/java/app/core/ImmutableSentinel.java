package app.core;

/**
 * The throwable that marks an error slot as terminated; it carries no stack trace and never
 * changes.
 */
public final class ImmutableSentinel extends Throwable {
    private static final long serialVersionUID = -4649703670690200604L;

    public ImmutableSentinel() {
        super("No further exceptions");
    }

    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
