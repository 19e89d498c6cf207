package app.core;

/**
 * Where a single-value source signals its result: one value, or an error that reports whether it
 * could still be delivered.
 */
public interface Emitter {
    void onSuccess(Object value);

    /** Signals the error unless the emitter is already done; false when it could not be delivered. */
    boolean tryOnError(Throwable throwable);
}
