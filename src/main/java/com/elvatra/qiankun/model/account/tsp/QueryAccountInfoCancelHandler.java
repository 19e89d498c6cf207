/*
 * Holds the one shared cancellation hook for the account-info query: a one-argument function whose
 * typed invoke does nothing and whose untyped bridge casts to Throwable and returns Unit.
 */
package com.elvatra.qiankun.model.account.tsp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class QueryAccountInfoCancelHandler extends Lambda implements Function1 {
    public static final QueryAccountInfoCancelHandler INSTANCE = new QueryAccountInfoCancelHandler();

    public QueryAccountInfoCancelHandler() {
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
