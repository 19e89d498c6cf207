/*
 * Unchecked wrapper that keeps a throwable from outside code as its cause under a fixed message.
 */
package app.core;

public final class UnexpectedCallbackException extends RuntimeException {

    private static final long serialVersionUID = -7530898992688511851L;

    public UnexpectedCallbackException(Throwable cause) {
        super("Unexpected exception thrown by non-Glide code", cause);
    }
}
