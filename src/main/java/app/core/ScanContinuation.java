/*
 * Stores the suspended state of ShareApi.shareLink between resumes: spilled locals in the L$ and
 * Z$ fields, the resume label and the last result.
 */
package app.core;
import kotlin.coroutines.Continuation;

public final class ScanContinuation extends InterceptedContinuation {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    boolean Z$0;
    int label;
    Object result;
    final ShareApi this$0;

    public ScanContinuation(ShareApi shareApi, Continuation<? super ScanContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = shareApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells shareLink this call is a resume, so it continues
        // from the saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.shareLink(null, null, null, null, null, null, null, this);
    }
}
