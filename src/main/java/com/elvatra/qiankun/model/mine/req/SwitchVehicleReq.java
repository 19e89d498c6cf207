/*
 * Carries the single VIN of the vehicle to switch to; the constructor and setter both reject null
 * but do not check its format.
 */
package com.elvatra.qiankun.model.mine.req;

import kotlin.jvm.internal.Intrinsics;

/**
 * Desc: 切换车辆请求类
 */
public final class SwitchVehicleReq {
    private String vin;

    public SwitchVehicleReq(String vin) {
        Intrinsics.checkNotNullParameter(vin, "vin");
        this.vin = vin;
    }

    public final String getVin() {
        return this.vin;
    }

    public final void setVin(String vin) {
        Intrinsics.checkNotNullParameter(vin, "<set-?>");
        this.vin = vin;
    }
}
