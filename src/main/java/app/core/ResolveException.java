package app.core;

/**
 * Thrown when an intent resolves to no receiver, so there is nothing to send it to.
 */
public class ResolveException extends Exception {

    public ResolveException(String message) {
        super(message);
    }
}
