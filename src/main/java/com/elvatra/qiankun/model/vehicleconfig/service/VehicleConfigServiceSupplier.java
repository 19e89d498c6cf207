/*
 * Zero-argument factory that serves as the initializer of VehicleConfigImpl's lazy proxy. invoke
 * builds the Retrofit proxy for VehicleConfigService through RetrofitUtils. The one shared
 * INSTANCE is created in the static block.
 */
package com.elvatra.qiankun.model.vehicleconfig.service;

import com.elvatra.qiankun.model.base.RetrofitUtils;

import kotlin.jvm.internal.Lambda;
import app.core.ValueSupplier3;

/* synthetic */ final class VehicleConfigServiceSupplier extends Lambda implements ValueSupplier3 {
    public static final VehicleConfigServiceSupplier INSTANCE;

    static {
        VehicleConfigServiceSupplier vehicleConfigServiceSupplier = new VehicleConfigServiceSupplier();
        INSTANCE = vehicleConfigServiceSupplier;
    }

    @Override
    public final VehicleConfigService invoke() {
        return RetrofitUtils.INSTANCE.createProxy(VehicleConfigService.class);
    }

    public VehicleConfigServiceSupplier() {
        // The 0 passed to Lambda is its arity, matching invoke, which takes no arguments.
        super(0);
    }
}
