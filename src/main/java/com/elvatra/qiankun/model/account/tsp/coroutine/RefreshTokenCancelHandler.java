/*
 * Shared cancellation hook for both token-refresh wrappers; its Object invoke casts the argument
 * to Throwable, calls the empty typed overload and returns Unit, so cancellation triggers no work.
 */
package com.elvatra.qiankun.model.account.tsp.coroutine;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class RefreshTokenCancelHandler extends Lambda implements Function1 {
    public static final RefreshTokenCancelHandler INSTANCE = new RefreshTokenCancelHandler();

    public RefreshTokenCancelHandler() {
        super(1);
    }

    // Cancellation needs no cleanup.
    public final void invoke(Throwable it) {
    }

    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }
}
