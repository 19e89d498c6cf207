package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.model.bo.AppCarBo;

/**
 * Holds one AppCarBo and one SafeLiveData, both created with the holder and never reassigned.
 */
public final class CarHolder extends KpiReportViewModel {
    public final AppCarBo appCar = new AppCarBo();
    public final SafeLiveData carState = new SafeLiveData();
}
