/*
 * Holds the suspended state of AmapJsonParser.awaitResult: the last result, an int label and one
 * saved slot.
 */
package app.core;
import kotlin.coroutines.Continuation;

public final class ContinuationState2 extends InterceptedContinuation {
    Object result;
    int label;
    Object L$0;

    public ContinuationState2(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // Sets the sign bit of label, then re-enters awaitResult with this object as its state.
        label |= Integer.MIN_VALUE;
        return AmapJsonParser.awaitResult(null, this);
    }
}
