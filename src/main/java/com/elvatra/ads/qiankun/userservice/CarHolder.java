package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.model.bo.AppCarBo;

/**
 * Holds one AppCarBo and one SafeLiveData, both created with the holder and never reassigned,
 * and the KPI SDK state that AppViewModel.initKpiSdk sets.
 */
public final class CarHolder extends KpiReportViewModel {
    public final AppCarBo appCar = new AppCarBo();
    public final SafeLiveData carState = new SafeLiveData();
    /** The KPI SDK's business log, made on the first initKpiSdk. */
    public KpiBusinessLog repository;
    /** The KPI SDK's token callback, made on the first initKpiSdk. */
    public KpiTokenCallback dataSource;
    /** Whether the KPI SDK was initialised for this holder. */
    public boolean enabled;
}
