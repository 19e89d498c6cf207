/*
 * IllegalStateException subclass that only carries a message string.
 */
package app.core;

public final class StateException extends IllegalStateException {
    public StateException(String str) {
        super(str);
    }
}
