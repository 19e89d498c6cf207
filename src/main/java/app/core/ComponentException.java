package app.core;

/**
 * Thrown when a component's enabled state cannot be changed.
 */
public class ComponentException extends Exception {
    public ComponentException(String message) {
        super(message);
    }
}
