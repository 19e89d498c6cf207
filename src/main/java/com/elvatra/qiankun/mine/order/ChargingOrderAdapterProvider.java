/*
 * Creates a ChargingOrderAdapter for the given fragment when invoked; ChargingOrderFragment hands
 * it to LazyFactory.lazy as its adapter factory.
 */
package com.elvatra.qiankun.mine.order;

import app.core.ValueSupplier3;
import kotlin.jvm.internal.Lambda;

public final class ChargingOrderAdapterProvider extends Lambda implements ValueSupplier3 {
    final ChargingOrderFragment fragment;

    public ChargingOrderAdapterProvider(ChargingOrderFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final ChargingOrderAdapter invoke() {
        return new ChargingOrderAdapter(this.fragment);
    }
}
