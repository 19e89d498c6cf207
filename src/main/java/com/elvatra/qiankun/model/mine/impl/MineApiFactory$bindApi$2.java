/*
 * Supplies a new BindVehicleImpl on each invoke call; MineApiFactory passes the shared INSTANCE to
 * LazyFactory.lazy for its bind API.
 */
package com.elvatra.qiankun.model.mine.impl;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

final class MineApiFactory$bindApi$2 extends Lambda implements ValueSupplier3 {
    public static final MineApiFactory$bindApi$2 INSTANCE = new MineApiFactory$bindApi$2();

    @Override
    public final BindVehicleImpl invoke() {
        return new BindVehicleImpl();
    }

    public MineApiFactory$bindApi$2() {
        super(0);
    }

}
