/*
 * Holds the state of a suspended withContext call: invokeSuspend stores the resumed value in
 * result, sets label's sign bit and re-enters RepeatOnLifecycleWrapper.withContext with this
 * object.
 */
package app.core;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends InterceptedContinuation {
    Object result;
    int label;
    Object savedState;

    public ContinuationState(Continuation<? super ContinuationState> continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RepeatOnLifecycleWrapper.withContext(null, this);
    }
}
