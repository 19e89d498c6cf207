/*
 * Unchecked exception that carries only a message and no cause.
 */
package app.core;

public final class WrappedRuntimeException3 extends RuntimeException {
    public WrappedRuntimeException3(String message) {
        super(message);
    }
}
