/*
 * Base class for suspending lambdas that carries a fixed arity. While no completion continuation
 * is attached, it prints itself in lambda form instead of the continuation form.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class LambdaContinuation extends ContinuationImpl implements kotlin.jvm.internal.FunctionBase {
    private final int arity;

    public LambdaContinuation(int arity) {
        this(arity, null);
    }

    /**
     * The arity-only constructor passes a null completion, which is the case toString renders as a
     * lambda.
     */
    public LambdaContinuation(int arity, Continuation<Object> continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        Reflection.reflectionFactory.getClass();
        String rendered = kotlin.jvm.internal.Reflection.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue(rendered, "renderLambdaToString(this)");
        return rendered;
    }
}
