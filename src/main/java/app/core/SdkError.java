/*
 * An Error subtype carrying a message and a cause, so catch blocks for Exception do not intercept
 * it.
 */
package app.core;

public final class SdkError extends Error {
    public SdkError(String msg, Throwable th) {
        super(msg, th);
    }
}
