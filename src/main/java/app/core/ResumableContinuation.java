package app.core;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

/**
 * A cancellable continuation resumed with a value and an optional cancellation handler.
 */
public interface ResumableContinuation extends CancellableContinuation<Object> {
    void resumeWithHandler(Object value, Function1 onCancellation);
}
