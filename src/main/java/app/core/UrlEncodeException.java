package app.core;

/**
 * Thrown when a URL or path cannot be encoded.
 */
public final class UrlEncodeException extends RuntimeException {
    public UrlEncodeException(String message) {
        super(message);
    }

    public UrlEncodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
