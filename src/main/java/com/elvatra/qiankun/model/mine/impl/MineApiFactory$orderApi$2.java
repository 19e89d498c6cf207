/*
 * Supplies a new OrderImpl on each invoke call; MineApiFactory passes the shared INSTANCE to
 * LazyFactory.lazy for its order API.
 */
package com.elvatra.qiankun.model.mine.impl;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

final class MineApiFactory$orderApi$2 extends Lambda implements ValueSupplier3 {
    public static final MineApiFactory$orderApi$2 INSTANCE = new MineApiFactory$orderApi$2();

    @Override
    public final OrderImpl invoke() {
        return new OrderImpl();
    }

    public MineApiFactory$orderApi$2() {
        super(0);
    }

}
