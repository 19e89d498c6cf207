package com.huawei.ads.embed;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

/**
 * A map road and the point on it that lies nearest to a given position; both stay null when no
 * road was found.
 */
public class RoadPoint {
    public ElementMapRoad road;

    public UAvpPoint point;
}
