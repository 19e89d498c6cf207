/*
 * Supplies a new ActivityImpl on each invoke call; MineApiFactory passes the shared INSTANCE to
 * LazyFactory.lazy for its activity API.
 */
package com.elvatra.qiankun.model.mine.impl;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

final class MineApiFactory$activityApi$2 extends Lambda implements ValueSupplier3 {
    public static final MineApiFactory$activityApi$2 INSTANCE = new MineApiFactory$activityApi$2();

    @Override
    public final ActivityImpl invoke() {
        return new ActivityImpl();
    }

    public MineApiFactory$activityApi$2() {
        super(0);
    }

}
