/*
 * Plain holder for two route points and a long sid. The fields are public and mutable, so getters
 * and direct field access always see the same values.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

public class RouteSegment {
    public UAvpPoint firstPt;
    public UAvpPoint secondPt;
    public long mSid;

    public RouteSegment(UAvpPoint firstPt, UAvpPoint secondPt, long sid) {
        this.firstPt = firstPt;
        this.secondPt = secondPt;
        this.mSid = sid;
    }

    public UAvpPoint getFirstPt() {
        return firstPt;
    }

    public UAvpPoint getSecondPt() {
        return secondPt;
    }

    public long getSid() {
        return mSid;
    }
}
