/*
 * Supplies the InteractionService proxy built by RetrofitUtils as a no-argument function.
 * InteractionsImpl passes the shared INSTANCE to LazyFactory.lazy and reads the proxy through that
 * delegate.
 */
package com.elvatra.qiankun.model.friends.interaction;

import com.elvatra.qiankun.model.base.RetrofitUtils;
import com.elvatra.qiankun.model.friends.service.InteractionService;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

final class InteractionsImpl$proxy$2 extends Lambda<InteractionService> implements ValueSupplier3<InteractionService> {
    public static final InteractionsImpl$proxy$2 INSTANCE = new InteractionsImpl$proxy$2();

    @Override
    public final InteractionService invoke() {
        return RetrofitUtils.INSTANCE.createProxy(InteractionService.class);
    }

    public InteractionsImpl$proxy$2() {
        // An arity of 0 matches invoke, which takes no arguments.
        super(0);
    }
}
