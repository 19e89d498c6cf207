package app.core;

/**
 * An HTTP call that failed, with or without a response.
 */
public abstract class BaseHttpException extends Exception {
    public BaseHttpException(Throwable cause, String message) {
        super(message, cause);
    }

    public abstract boolean failedWithResponse();
}
