/*
 * Static factory for the vehicle butler API objects. Every call constructs a fresh instance, with
 * no caching or shared state between calls.
 */
package com.huawei.business.vehbutler.api;

import com.huawei.business.vehbutler.api.impl.InsuranceApiImpl;
import com.huawei.business.vehbutler.api.impl.MaintainApiImpl;
import com.huawei.business.vehbutler.api.impl.VehicleReportApiImpl;
import com.huawei.business.vehbutler.api.impl.VhrHealthCheckApiImpl;

public class VehButlerApiFactory {

    public static IInsuranceApi createInsuranceApi() {
        return new InsuranceApiImpl();
    }

    public static IVehicleReportApi getVehicleReport() {
        return new VehicleReportApiImpl();
    }

    /**
     * Returns the concrete class rather than an interface type, so callers compile against
     * MaintainApiImpl directly; the health check factory does the same.
     */
    public static MaintainApiImpl createMaintainApi() {
        return new MaintainApiImpl();
    }

    public static VhrHealthCheckApiImpl createVhrHealthCheckApi() {
        return new VhrHealthCheckApiImpl();
    }
}
