/*
 * Unchecked exception that can be raised with or without a message.
 */
package app.core;

public final class ControlException extends RuntimeException {
    public ControlException() {
    }

    public ControlException(String message) {
        super(message);
    }

    private static final long serialVersionUID = 8517344746016032542L;
}
