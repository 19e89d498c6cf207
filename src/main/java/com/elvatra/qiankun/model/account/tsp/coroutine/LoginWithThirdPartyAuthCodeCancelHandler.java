/*
 * Shared cancellation hook registered by both third-party auth-code login wrappers: a one-argument
 * function whose Throwable overload does nothing and whose Object overload casts, delegates and
 * returns Unit.
 */
package com.elvatra.qiankun.model.account.tsp.coroutine;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LoginWithThirdPartyAuthCodeCancelHandler extends Lambda implements Function1 {
    public static final LoginWithThirdPartyAuthCodeCancelHandler INSTANCE = new LoginWithThirdPartyAuthCodeCancelHandler();

    public LoginWithThirdPartyAuthCodeCancelHandler() {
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
