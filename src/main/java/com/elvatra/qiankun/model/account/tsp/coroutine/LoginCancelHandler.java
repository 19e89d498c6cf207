/*
 * Shared cancellation hook for execLogin and its inline copy: a one-argument function whose
 * Throwable invoke is empty and whose untyped bridge casts its argument, then returns Unit.
 */
package com.elvatra.qiankun.model.account.tsp.coroutine;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoginCancelHandler extends Lambda implements Function1 {
    public static final LoginCancelHandler INSTANCE = new LoginCancelHandler();

    public LoginCancelHandler() {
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
