/*
 * Holds a layer id and a reference frame timestamp. FrameVideoOption keeps one instance and
 * forwards its layer and reference accessors to it.
 */
package com.huawei.ads.rtsa.data.video;

public class FrameVideoAnalysis {
    private int mLayerId;

    private long mRefFrameTs;

    public int getLayerId() {
        return mLayerId;
    }

    public long getRefFrameTs() {
        return mRefFrameTs;
    }

    public void setLayerId(int layerId) {
        mLayerId = layerId;
    }

    public void setRefFrameTs(long refFrameTs) {
        mRefFrameTs = refFrameTs;
    }
}
