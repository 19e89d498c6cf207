/*
 * Mutable result holder that pairs a route id with the point matched on that route, with both
 * fields public and a readable toString for logging.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

/**
 * route match result
 */
public class CarRouteMatchResult {
    public long routeId;

    public UAvpPoint matchPoint;

    public CarRouteMatchResult(final long routeId, final UAvpPoint matchPoint) {
        this.routeId = routeId;
        this.matchPoint = matchPoint;
    }

    @Override
    @NonNull
    public String toString() {
        return "CarRouteMatchResult{" +
                "routeId=" + routeId +
                ", matchPoint=" + matchPoint +
                '}';
    }
}
