/*
 * Supplies a new MineImpl on each invoke call; MineApiFactory passes the shared INSTANCE to
 * LazyFactory.lazy for its main API.
 */
package com.elvatra.qiankun.model.mine.impl;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

final class MineApiFactory$api$2 extends Lambda implements ValueSupplier3 {
    public static final MineApiFactory$api$2 INSTANCE = new MineApiFactory$api$2();

    @Override
    public final MineImpl invoke() {
        return new MineImpl();
    }

    public MineApiFactory$api$2() {
        super(0);
    }

}
