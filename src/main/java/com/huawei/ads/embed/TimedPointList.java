/*
 * Pairs a list of map points with a timestamp by passing both straight to the BaseElementMap
 * constructor.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

/**
 * Point list with timestamp.
 */
public class TimedPointList extends BaseElementMap {
    public TimedPointList(long timestamp, @NonNull List<UAvpPoint> pointList) {
        super(timestamp, pointList);
    }
}
