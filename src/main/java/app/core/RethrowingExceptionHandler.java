package app.core;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler of the charging SDK: an uncaught error of its coroutines is thrown
 * on, as it would be without a handler.
 */
public final class RethrowingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    public RethrowingExceptionHandler(CoroutineContext.Key<?> key) {
        super(key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        if (exception instanceof RuntimeException) {
            throw (RuntimeException) exception;
        }
        if (exception instanceof Error) {
            throw (Error) exception;
        }
        throw new RuntimeException(exception);
    }
}
