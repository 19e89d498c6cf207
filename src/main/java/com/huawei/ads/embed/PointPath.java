/*
 * A BaseElementMap built from an id and a non-null point list, both passed straight to the
 * superclass.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

/**
 * 点组成的线路
 */
public class PointPath extends BaseElementMap {
    public PointPath(long id, @NonNull List<UAvpPoint> points) {
        super(id, points);
    }
}
