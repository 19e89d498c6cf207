/*
 * Response holding the vehicle background URL; the constructor throws on null, so a built instance
 * always carries a URL string.
 */
package com.elvatra.qiankun.model.vehiclecontrol.resp;

import kotlin.jvm.internal.Intrinsics;

public final class QueryVehicleBackgroundResp {

    private final String vehicleBackgroundUrl;

    public QueryVehicleBackgroundResp(String vehicleBackgroundUrl) {
        Intrinsics.checkNotNullParameter(vehicleBackgroundUrl, "vehicleBackgroundUrl");
        this.vehicleBackgroundUrl = vehicleBackgroundUrl;
    }

    public final String getVehicleBackgroundUrl() {
        return this.vehicleBackgroundUrl;
    }
}
