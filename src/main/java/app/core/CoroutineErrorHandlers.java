/*
 * Holds one shared RethrowingExceptionHandler, built once at class load with the coroutine
 * exception handler key.
 */
package app.core;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class CoroutineErrorHandlers {
    public static final RethrowingExceptionHandler errorHandler;

    static {
        CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
        errorHandler = new RethrowingExceptionHandler(key);
    }
}
