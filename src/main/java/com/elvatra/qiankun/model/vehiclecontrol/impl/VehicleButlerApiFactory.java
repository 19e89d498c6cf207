/*
 * Supplies the ReportApi through the shared INSTANCE. A static Lazy builds a ReportApiImpl through
 * its supplier, and getReportApi returns that value as the interface, so callers share whatever
 * object the Lazy holds.
 */
package com.elvatra.qiankun.model.vehiclecontrol.impl;

import com.elvatra.qiankun.model.vehiclecontrol.interfaze.ReportApi;

import kotlin.Lazy;
import app.core.LazyFactory;
import app.core.ValueSupplier3;

/**
 * @Description: 车联管家工厂
 */
public final class VehicleButlerApiFactory {
    public static final VehicleButlerApiFactory INSTANCE = new VehicleButlerApiFactory();
    private static final Lazy reportApi$delegate = LazyFactory.lazy(new ValueSupplier3<ReportApiImpl>() {

        @Override // app.core.ValueSupplier3
        public final ReportApiImpl invoke() {
            return new ReportApiImpl();
        }
    });

    private VehicleButlerApiFactory() {
    }

    public final ReportApi getReportApi() {
        // The cast is to the interface, so callers never see ReportApiImpl directly.
        return (ReportApi) reportApi$delegate.getValue();
    }

}
