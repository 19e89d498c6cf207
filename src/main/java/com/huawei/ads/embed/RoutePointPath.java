package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

/**
 * Gives a colored route point list its own type, passing color and points unchanged to
 * BaseElementMap.
 */
public class RoutePointPath extends BaseElementMap {
    public RoutePointPath(int color, @NonNull List<UAvpPoint> points) {
        super(color, points);
    }
}
