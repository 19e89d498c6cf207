/*
 * Supplies the VehicleModelResourceApi through the shared INSTANCE. A static Lazy builds a
 * VehicleModelResourceImpl through its supplier, and getApi returns that value as the interface,
 * so callers share whatever object the Lazy holds.
 */
package com.elvatra.qiankun.model.vehiclecontrol.impl;

import com.elvatra.qiankun.model.vehiclecontrol.interfaze.VehicleModelResourceApi;

import kotlin.Lazy;
import app.core.LazyFactory;
import app.core.ValueSupplier3;

public final class VehicleControlApiFactory {
    public static final VehicleControlApiFactory INSTANCE = new VehicleControlApiFactory();
    private static final Lazy api$delegate = LazyFactory.lazy(new ValueSupplier3<VehicleModelResourceImpl>() {

        @Override // app.core.ValueSupplier3
        public final VehicleModelResourceImpl invoke() {
            return new VehicleModelResourceImpl();
        }
    });

    private VehicleControlApiFactory() {
    }

    public final VehicleModelResourceApi getApi() {
        // Only the interface type is exposed to callers.
        return (VehicleModelResourceApi) api$delegate.getValue();
    }

}
