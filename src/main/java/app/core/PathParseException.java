package app.core;

/**
 * A route result that could not be read (not a valid route message).
 */
public class PathParseException extends Exception {
    public PathParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
