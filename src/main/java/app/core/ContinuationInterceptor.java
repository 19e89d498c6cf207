/*
 * Interface for wrapping a continuation and releasing it afterwards, with constant KEY.
 */
package app.core;
import kotlin.coroutines.Continuation;

public interface ContinuationInterceptor extends KeyHolder {
    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);

    int KEY = 0;
}
