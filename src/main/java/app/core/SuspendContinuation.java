/*
 * Saves the state of a suspended ShareHelper.loadBitmap call: the L$ fields and label keep values
 * and progress between resumptions, and invokeSuspend stores the result and calls loadBitmap
 * again.
 */
package app.core;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final ShareHelper this$0;

    public SuspendContinuation(ShareHelper shareHelper, Continuation<? super SuspendContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = shareHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadBitmap(null, null, null, this);
    }
}
