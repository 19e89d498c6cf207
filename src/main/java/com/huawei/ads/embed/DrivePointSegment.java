/*
 * Wraps an owner id and a non-null list of route points as a BaseElementMap subtype tagged with
 * type constant 1.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

public class DrivePointSegment extends BaseElementMap {

    public static final int TYPE = 1;

    public DrivePointSegment(long ownerId, @NonNull List<UAvpPoint> pointList) {
        super(ownerId, pointList);
    }
}
