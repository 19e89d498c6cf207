/*
 * Supplies a new HomeChargeImpl on each invoke call; MineApiFactory passes the shared INSTANCE to
 * LazyFactory.lazy for its home-charge API.
 */
package com.elvatra.qiankun.model.mine.impl;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

final class MineApiFactory$homeChargeApi$2 extends Lambda implements ValueSupplier3 {
    public static final MineApiFactory$homeChargeApi$2 INSTANCE = new MineApiFactory$homeChargeApi$2();

    @Override
    public final HomeChargeImpl invoke() {
        return new HomeChargeImpl();
    }

    public MineApiFactory$homeChargeApi$2() {
        super(0);
    }

}
