/*
 * Package-private cancellation hook used by executeQueryOAuth2CodeWithClientId: one shared
 * instance whose Throwable invoke is empty, reached through an Object bridge that casts and
 * returns Unit.
 */
package com.elvatra.qiankun.model.account.tsp.coroutine;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class QueryOAuth2CancelHandler extends Lambda implements Function1 {
    public static final QueryOAuth2CancelHandler INSTANCE = new QueryOAuth2CancelHandler();

    public QueryOAuth2CancelHandler() {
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
