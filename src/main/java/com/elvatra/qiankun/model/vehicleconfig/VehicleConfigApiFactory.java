/*
 * Supplies the shared VehicleConfigApi through the singleton INSTANCE. The static initializer
 * hands LazyFactory.lazy a supplier that builds a VehicleConfigImpl, and getApi returns the value
 * of the resulting Lazy, cast to VehicleConfigApi.
 */
package com.elvatra.qiankun.model.vehicleconfig;

import com.elvatra.qiankun.model.vehicleconfig.service.VehicleConfigApi;
import com.elvatra.qiankun.model.vehicleconfig.service.VehicleConfigImpl;

import app.core.LazyFactory;
import kotlin.Lazy;

public final class VehicleConfigApiFactory {

    public static final VehicleConfigApiFactory INSTANCE;

    private static final Lazy apiDelegate;

    private VehicleConfigApiFactory() {
    }

    public final VehicleConfigApi getApi() {
        return (VehicleConfigApi) apiDelegate.getValue();
    }

    static {
        INSTANCE = new VehicleConfigApiFactory();
        // Only the supplier is stored here; no VehicleConfigImpl is built at this point.
        apiDelegate = LazyFactory.lazy(() -> new VehicleConfigImpl());
    }
}
