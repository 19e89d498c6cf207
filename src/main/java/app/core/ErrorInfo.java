package app.core;

/**
 * A failed request's message, handed to a BrandCallback.
 */
public final class ErrorInfo {
    public final String message;

    public ErrorInfo(String message) {
        this.message = message;
    }
}
