/*
 * Base for lambdas that carry a fixed parameter count: the count set at construction is reported
 * by getArity, and toString renders a lambda description only while no completion continuation is
 * attached.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.Continuation;

public abstract class ArityLambda extends InterceptedContinuation implements kotlin.jvm.internal.FunctionBase {
    private final int arity;

    public ArityLambda(int arity) {
        // Passes a null completion, so toString on such an instance takes the lambda-rendering
        // branch.
        this(arity, (Continuation)null);
    }

    public ArityLambda(int arity, Continuation<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String text;
        if (this.getCompletion() == null) {
            text = kotlin.jvm.internal.Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(text, "renderLambdaToString(this)");
        } else {
            text = super.toString();
        }

        return text;
    }
}
