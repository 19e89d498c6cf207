/*
 * Public mutable pair of a route path id and a distance offset along the route from its start.
 * toString prints both values.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

/**
 * 车辆导航匹配信息
 */
public class VehicleNaviMatchInfo {
    public long routePathId;
    public double distanceRouteOffsetToStart;

    public VehicleNaviMatchInfo(long routePathId, double distanceRouteOffsetToStart) {
        this.routePathId = routePathId;
        this.distanceRouteOffsetToStart = distanceRouteOffsetToStart;
    }

    @NonNull
    @Override
    public String toString() {
        return "VehicleNaviMatchInfo{" + "routePathId=" + routePathId + ", distanceRouteOffsetToStart=" +
                distanceRouteOffsetToStart + '}';
    }
}
