package com.elvatra.qiankun.model.base;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.core.ResumableContinuation;
import app.core.TwoArgFunction;
import kotlin.Unit;

/**
 * Callback handed to the block in StandardKtKt.execute; calling it resumes the waiting
 * continuation.
 */
public final class ExecuteResumer extends Lambda implements TwoArgFunction {
    final ResumableContinuation continuation;

    public ExecuteResumer(ResumableContinuation continuation) {
        super(2);
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object result, Object handler) {
        // Generic entry point; the second argument must be a Function1 or the cast throws.
        invoke(result, (Function1) handler);
        return Unit.INSTANCE;
    }

    public final void invoke(Object result, Function1 handler) {
        // Only resume while the caller is still waiting
        if (continuation.isActive()) {
            continuation.resumeWithHandler(result, handler);
        }
    }
}
